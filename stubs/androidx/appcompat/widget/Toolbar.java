// Stands in for appcompat's toolbar: it holds the action menu view that shows its menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.widget.FrameLayout;

import app.core.MenuCallback;
import app.dispatch.ActionRunnable;
import widget.MenuItemCallback;

public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;

    public Toolbar(Context context) {
        super(context);
    }

    public Menu getMenu() {
        if (menuView == null) {
            menuView = new ActionMenuView(getContext());
            addView(menuView);
        }
        return menuView.getMenu();
    }

    public void setMenuCallbacks(MenuCallback menuCallback, MenuItemCallback itemCallback) {
        // Builds the menu; appcompat only stores callbacks until a menu view exists.
        getMenu();
        menuView.presenter.callback = menuCallback;
        menuView.menu.itemCallback = itemCallback;
    }

    public void postShowOverflowMenu() {
        post(new ActionRunnable(this, 4));
    }

    // The deferred menu action: shows the overflow menu.
    public void showOverflowMenu() {
        if (menuView != null && menuView.presenter != null) {
            menuView.presenter.showOverflowMenu();
        }
    }
}
