// Stands in for the player library's builder of a media request's details.
package model;

import android.net.Uri;
import android.os.Bundle;

public final class RequestBuilder {
    public Uri uri;
    public String text;
    public Bundle extras;
}
