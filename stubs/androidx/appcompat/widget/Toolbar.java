// Stands in for appcompat's toolbar: it holds the action menu view (a) that shows its menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.widget.FrameLayout;

import app.core.MenuCallback;
import app.dispatch.ActionRunnable;
import widget.MenuItemCallback;

public class Toolbar extends FrameLayout {
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }

    public Menu getMenu() {
        if (a == null) {
            a = new ActionMenuView(getContext());
            addView(a);
        }
        return a.getMenu();
    }

    public void setMenuCallbacks(MenuCallback menuCallback, MenuItemCallback itemCallback) {
        getMenu();
        a.U.callback = menuCallback;
        a.menu.itemCallback = itemCallback;
    }

    public void postShowOverflowMenu() {
        post(new ActionRunnable(this, 4));
    }

    // The deferred menu action: shows the overflow menu.
    public void v() {
        if (a != null && a.U != null) {
            a.U.showOverflowMenu();
        }
    }
}
