// Stands in for the media library's extractor defaults.
package extractor;

public final class ExtractorDefaults {
    // The order in which the default extractors are tried, by extractor kind.
    public static final int[] ORDER = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
}
