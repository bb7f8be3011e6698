// Stands in for the media library's extractors factory.
package extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorSource {
    ContainerExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
