// Stands in for appcompat's action menu presenter: opens the overflow and sub-menu popups of a menu view.
package widget;

import android.view.View;

import app.core.MenuBuilder;
import app.core.MenuCallback;
import app.core.PopupHelper;
import app.core.PopupProvider;

public final class OverflowPresenter {
    public final View anchor;
    public final MenuBuilder menu;
    public MenuCallback callback;
    public PopupHelper overflowPopup;
    public PopupHelper subMenuPopup;
    // The popup of the sub-menu opened from an action item.
    public PopupProvider popupProvider;

    public OverflowPresenter(View anchor, MenuBuilder menu) {
        this.anchor = anchor;
        this.menu = menu;
    }

    public boolean showOverflowMenu() {
        if (overflowPopup != null && overflowPopup.isShowing()) {
            return false;
        }
        // Opens even with no overflow items; appcompat declines then.
        overflowPopup = new PopupHelper(anchor, menu);
        overflowPopup.createPopup().show();
        return true;
    }

    public boolean hideOverflowMenu() {
        if (overflowPopup == null || !overflowPopup.isShowing()) {
            return false;
        }
        overflowPopup.popup.dismiss();
        return true;
    }

    public boolean openSubMenu(MenuBuilder sub) {
        subMenuPopup = new PopupHelper(anchor, sub);
        popupProvider = subMenuPopup;
        subMenuPopup.createPopup().show();
        if (callback != null) {
            callback.onOpenSubMenu(sub);
        }
        return true;
    }
}
