// Stands in for the text library's helper that stores one span of a text in a Bundle.
package captions;

import android.os.Bundle;
import android.text.Spanned;

public final class SpanBundler {
    public static final String KEY_START = "start", KEY_END = "end", KEY_FLAGS = "flags", KEY_TYPE = "type",
            KEY_DATA = "data";

    public static Bundle toBundle(Spanned text, Object span, int type, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, text.getSpanStart(span));
        bundle.putInt(KEY_END, text.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, text.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        if (data != null) bundle.putBundle(KEY_DATA, data);
        return bundle;
    }
}
