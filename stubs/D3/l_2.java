// Stands in for the media library's multivariant playlist.
package D3;

public final class l_2 {
}
