// Stands in for the playlist library's tag entry with its value.
package playlist;

public final class PlaylistEntry {
    public final String value;

    public PlaylistEntry(String value) {
        this.value = value;
    }
}
