// Stands in for the media library's container extractor.
package extractor;

public interface ContainerExtractor extends extractors.Extractor {
}
