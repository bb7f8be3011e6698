package app.core;

import android.view.MenuItem;

// Invokes a menu item for an item view; true when the item was accepted.
public interface PopupCallback {
    /**
     * Gets the MenuItem itself; the item view is not passed in.
     */
    boolean canShow(MenuItem item);
}
