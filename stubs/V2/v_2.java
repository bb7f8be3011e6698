// Stands in for the media library's DRM event listener that the drm dispatcher serves.
package V2;

public interface v_2 {
}
