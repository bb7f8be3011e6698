// Stands in for the media library's parse source that a manifest is read from.
package C0;

public final class j_2 {
}
