// Stands in for the media library's container extractor.
package extractors;

public interface Extractor {
    // The extractor that does the parsing; wrappers answer with the one they wrap.
    default Extractor underlying() {
        return this;
    }
}
