/*
 * Links an action-bar item view to a popup for the ActionProvider base. getPopup walks from the
 * view to its popup source, then the presenter, then the provider. tryShowPopup reports whether
 * that popup is up.
 */
package app.core;

import androidx.appcompat.view.menu.ActionMenuItemView;

import app.widget.ActionProvider;
import app.widget.PresenterPopupSource;

public final class ActionMenuItemListener extends ActionProvider {
    public final ActionMenuItemView view;

    public ActionMenuItemListener(ActionMenuItemView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final ShowableMenu getPopup() {
        // Any missing link in the chain yields null, and a non-null source must be a
        // PresenterPopupSource or the cast fails.
        PopupSource popupSource = this.view.popupSource;
        ActionPopupMenu actionPopupMenu = null;
        if (popupSource != null) {
            PopupProvider popupProvider = ((PresenterPopupSource) popupSource).presenter.popupProvider;
            if (popupProvider != null) {
                actionPopupMenu = popupProvider.createPopup();
            }
        }
        return actionPopupMenu;
    }

    @Override
    public final boolean tryShowPopup() {
        PopupCallback callback = this.view.itemInvoker;
        // Returns true only when the invoker accepts the item and the fetched popup is already
        // showing.
        if (callback != null && callback.canShow(this.view.itemData)) {
            ShowableMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
