// Stands in for the media library's container extractor.
package extractor;

public interface ContainerExtractor {
    // The extractor that does the parsing; wrappers answer with the one they wrap.
    default ContainerExtractor underlying() {
        return this;
    }
}
