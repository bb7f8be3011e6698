package app.core;

import android.view.View;

/**
 * Makes and keeps the popup of a menu at an anchor: a cascading one on wide screens (600dp and
 * up), a standard one otherwise.
 */
public final class PopupHelper implements PopupProvider {
    public final View anchor;
    public final MenuBuilder menu;
    public ActionPopupMenu popup;

    public PopupHelper(View anchor, MenuBuilder menu) {
        this.anchor = anchor;
        this.menu = menu;
    }

    @Override
    public ActionPopupMenu createPopup() {
        // Built once and then kept, so the screen width at the first call fixes its kind: 600dp or
        // more gives the cascading popup.
        if (popup == null) {
            popup = anchor.getResources().getConfiguration().smallestScreenWidthDp >= 600
                    ? new CascadingMenuPopup(anchor, menu) : new StandardMenuPopup(anchor, menu);
        }
        return popup;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }
}
