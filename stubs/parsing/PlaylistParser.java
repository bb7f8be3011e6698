// Stands in for the playlist library's parser constants.
package parsing;

import java.util.regex.Pattern;

public final class PlaylistParser {
    // A tag line: "#EXT" name, then an optional ':' and value.
    public static final Pattern TAG_PATTERN = Pattern.compile("^#(EXT[A-Z-]*)(?::(.*))?$");
}
