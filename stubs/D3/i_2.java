// Stands in for the media library's media playlist.
package D3;

public final class i_2 {
}
