// Stands in for appcompat's search view: only its query field, which asks for the keyboard when it can.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import app.dispatch.ActionRunnable;

public final class SearchView {
    public static final class SearchAutoComplete extends AutoCompleteTextView {
        // A keyboard request is pending.
        public boolean f;
        private final Runnable showKeyboard = new ActionRunnable(this, 3);

        public SearchAutoComplete(Context context) {
            super(context);
        }

        // Showing is posted, so a hide that comes first cancels it.
        public void setImeVisibility(boolean visible) {
            f = visible;
            removeCallbacks(showKeyboard);
            // Always posts; appcompat shows at once when active, else waits for focus.
            if (visible) {
                post(showKeyboard);
            } else {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }
}
