// Stands in for the media library's extractor that picks the container format from the data.
package formats;

import extractor.ContainerExtractor;

public final class FormatExtractor implements ContainerExtractor {
    public final int flags;

    public FormatExtractor(int flags) {
        this.flags = flags;
    }
}
