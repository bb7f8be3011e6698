// Stands in for appcompat's action menu view: it owns the menu and its overflow presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.LinearLayout;

import app.core.MenuBuilder;
import app.core.PopupCallback;
import widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout implements PopupCallback {
    public OverflowPresenter presenter;
    public MenuBuilder menu;

    public ActionMenuView(Context context) {
        super(context);
    }

    public MenuBuilder getMenu() {
        // Appcompat also reserves an overflow slot and sets default menu and presenter callbacks
        // here; this stub does not.
        if (menu == null) {
            menu = new MenuBuilder(getContext());
            presenter = new OverflowPresenter(this, menu);
            menu.presenter = presenter;
        }
        return menu;
    }

    @Override
    public boolean canShow(MenuItem item) {
        return getMenu().performItemAction(item, null, 0);
    }
}
