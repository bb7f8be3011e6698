// Stands in for the media library's concatenated timeline.
package V2;

public final class a_2 {
    // Index meaning no window.
    public static final int e = -1;
}
