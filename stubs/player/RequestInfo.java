// Stands in for the player library's media request details: a uri, a search text and extras.
package player;

import android.net.Uri;
import android.os.Bundle;
import model.RequestBuilder;

public final class RequestInfo implements BundleStorable {
    public static final String KEY_URI = "uri", KEY_TEXT = "text", KEY_EXTRAS = "extras";
    public final Uri uri;
    public final String text;
    public final Bundle extras;

    public RequestInfo(RequestBuilder builder) {
        uri = builder.uri;
        text = builder.text;
        extras = builder.extras;
    }
}
