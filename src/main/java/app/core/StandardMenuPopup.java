/*
 * show opens one window on the whole menu at the anchor, and only when none is showing; dismiss
 * closes it.
 */
package app.core;

import android.view.View;

import app.widget.ListPopup;

// A menu popup with one list window.
public final class StandardMenuPopup extends ActionPopupMenu {
    /**
     * Null until the first show; after dismissal it is kept, and isShowing then returns false.
     */
    public ListPopup listPopup;

    public StandardMenuPopup(View anchorView, MenuBuilder menu) {
        super(anchorView, menu, 1);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            listPopup = openWindow(menu, anchorView);
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            listPopup.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return listPopup != null && listPopup.isShowing();
    }
}
