package app.core;

import android.support.v4.media.session.h_2;
import android.view.View;

import java.util.ArrayList;

import app.widget.MenuListPopup;

/**
 * A menu popup that opens each sub-menu as a further level, in a window beside the last one.
 * Hovering an item (h_2) closes the levels after it and opens its sub-menu.
 */
public final class CascadingMenuPopup extends ActionPopupMenu {
    public final ArrayList<MenuEntry> menuEntries = new ArrayList<>();
    public final h_2 hoverListener = new h_2(this);
    // Set while the popup itself closes a level: that window goes without its exit animation.
    public boolean internalSelection;

    public CascadingMenuPopup(View anchorView, MenuBuilder menu) {
        super(anchorView, menu, 0);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            open(menu);
        }
    }

    public void open(MenuBuilder items) {
        items.cascade = this;
        int index = menuEntries.size();
        // Level 0 hangs from the anchor, and each later level hangs from the list of the level
        // before it.
        View anchor = index == 0 ? anchorView : menuEntries.get(index - 1).window.getListView();
        MenuListPopup window = openWindow(items, anchor);
        window.getListView().setOnHoverListener(hoverListener);
        menuEntries.add(new MenuEntry(window, items, index));
    }

    // Closes the level that shows the menu, and every level after it.
    public void close(MenuBuilder items) {
        int level = menuEntries.size();
        // If the menu shows at no level, level stays at the size and nothing is closed.
        for (MenuEntry entry : menuEntries) {
            if (entry.menu == items) {
                level = entry.index;
            }
        }
        // Levels close from the last one backwards; clearing each menu's cascade stops it from
        // closing this popup again.
        while (menuEntries.size() > level) {
            MenuEntry entry = menuEntries.remove(menuEntries.size() - 1);
            entry.menu.cascade = null;
            if (internalSelection) {
                entry.window.setAnimationStyle(0);
            }
            entry.window.dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (!menuEntries.isEmpty()) {
            close(menuEntries.get(0).menu);
        }
    }

    @Override
    public boolean isShowing() {
        return !menuEntries.isEmpty() && menuEntries.get(0).window.isShowing();
    }
}
