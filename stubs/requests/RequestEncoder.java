// Stands in for the request library's encoder that writes requests with a writer configuration.
package requests;

import encoding.WriterConfig;

public final class RequestEncoder {
    public final WriterConfig config;

    public RequestEncoder(WriterConfig config) {
        this.config = config;
    }
}
