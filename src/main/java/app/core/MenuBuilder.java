/*
 * The Menu methods forward to the wrapped Android menu. Adding, removing or clearing items, and
 * changing group visibility, also run itemsChanged. That requests a layout of the presenter's
 * anchor, or, while updates are suspended, only records the change so that resumeItemUpdates lays
 * out once. performItemAction is the click path: it runs the item, then sends a sub-menu to this
 * menu's cascade or to a presenter.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import widget.MenuItemCallback;
import widget.OverflowPresenter;

// A menu kept in Android's own menu (a PopupMenu's, or a sub-menu), with pausable item updates.
public final class MenuBuilder implements PanelMenu {
    public final Context context;
    public final Menu menu;
    /**
     * May be null; itemsChanged then requests no layout, and only a presenter passed to
     * performItemAction can open sub-menus.
     */
    public OverflowPresenter presenter;
    // The cascading popup that shows this menu as one of its levels.
    public CascadingMenuPopup cascade;
    public MenuItemCallback itemCallback;
    /**
     * While false, performItemAction runs nothing and returns false.
     */
    public boolean selectionEnabled = true;
    public boolean updatesSuspended;
    /**
     * Only meaningful while updatesSuspended is true.
     */
    public boolean changedWhileSuspended;

    /**
     * Uses the Menu of a PopupMenu anchored to a new, unattached View, so a working Menu exists
     * without any popup being shown.
     */
    public MenuBuilder(Context context) {
        this(context, new PopupMenu(context, new View(context)).getMenu());
    }

    public MenuBuilder(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    // Turning selection off also closes the menu's own level of a cascade.
    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
        if (!enabled && cascade != null) {
            cascade.close(this);
        }
    }

    // Runs the item (found by id), then opens its sub-menu in this menu's cascade or by the presenter.
    public boolean performItemAction(MenuItem item, OverflowPresenter presenter, int flags) {
        // Stops for disabled selection, a null item or a disabled item, without running anything.
        if (!selectionEnabled || item == null || !item.isEnabled()) {
            return false;
        }
        // The action runs by id on the wrapped menu, so any item with the right id works here.
        boolean handled = menu.performIdentifierAction(item.getItemId(), flags);
        // A presenter passed in wins over this menu's own presenter.
        OverflowPresenter target = presenter != null ? presenter : this.presenter;
        if (item.hasSubMenu() && (cascade != null || target != null)) {
            // Each call wraps the sub-menu in a new builder, which gets this menu's own presenter,
            // not the argument.
            MenuBuilder sub = new MenuBuilder(context, item.getSubMenu());
            sub.presenter = this.presenter;
            if (cascade != null) {
                // Inside a cascade the result is true whether or not the action was handled.
                cascade.open(sub);
                return true;
            }
            // target is non-null here because cascade is null; the OR keeps true if the action
            // already handled the click.
            handled |= target.openSubMenu(sub);
        }
        return handled;
    }

    @Override
    public void suspendItemUpdates() {
        // Only the first call clears the flag, so a repeated suspend keeps a change already
        // recorded.
        if (!updatesSuspended) {
            updatesSuspended = true;
            changedWhileSuspended = false;
        }
    }

    @Override
    public void resumeItemUpdates() {
        // One resume ends the suspension however many suspend calls came before; for example,
        // three adds while suspended give a single layout here.
        updatesSuspended = false;
        if (changedWhileSuspended) {
            changedWhileSuspended = false;
            itemsChanged();
        }
    }

    /**
     * Returns its argument so each add keeps the wrapped menu's return value, such as the new
     * MenuItem.
     */
    private <T> T itemsChanged(T result) {
        itemsChanged();
        return result;
    }

    private void itemsChanged() {
        if (updatesSuspended) {
            changedWhileSuspended = true;
        } else if (presenter != null) {
            // Each change outside suspension asks the presenter's anchor for a fresh layout.
            presenter.anchor.requestLayout();
        }
    }

    public MenuItem add(CharSequence t) { return itemsChanged(menu.add(t)); }
    public MenuItem add(int t) { return itemsChanged(menu.add(t)); }
    public MenuItem add(int g, int id, int o, CharSequence t) { return itemsChanged(menu.add(g, id, o, t)); }
    public MenuItem add(int g, int id, int o, int t) { return itemsChanged(menu.add(g, id, o, t)); }
    public SubMenu addSubMenu(CharSequence t) { return itemsChanged(menu.addSubMenu(t)); }
    public SubMenu addSubMenu(int t) { return itemsChanged(menu.addSubMenu(t)); }
    public SubMenu addSubMenu(int g, int id, int o, CharSequence t) { return itemsChanged(menu.addSubMenu(g, id, o, t)); }
    public SubMenu addSubMenu(int g, int id, int o, int t) { return itemsChanged(menu.addSubMenu(g, id, o, t)); }
    public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] s, Intent i, int f, MenuItem[] out) {
        return itemsChanged(menu.addIntentOptions(g, id, o, c, s, i, f, out));
    }
    public void removeItem(int id) { menu.removeItem(id); itemsChanged(); }
    public void removeGroup(int g) { menu.removeGroup(g); itemsChanged(); }
    public void clear() { menu.clear(); itemsChanged(); }
    /**
     * Checkable and enabled changes go straight to the menu without itemsChanged, so they request
     * no layout.
     */
    public void setGroupCheckable(int g, boolean c, boolean e) { menu.setGroupCheckable(g, c, e); }
    public void setGroupVisible(int g, boolean v) { menu.setGroupVisible(g, v); itemsChanged(); }
    public void setGroupEnabled(int g, boolean e) { menu.setGroupEnabled(g, e); }
    /**
     * The remaining methods forward unchanged and request no layout.
     */
    public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
    public MenuItem findItem(int id) { return menu.findItem(id); }
    public int size() { return menu.size(); }
    public MenuItem getItem(int i) { return menu.getItem(i); }
    public void close() { menu.close(); }
    public boolean performShortcut(int k, KeyEvent e, int f) { return menu.performShortcut(k, e, f); }
    public boolean isShortcutKey(int k, KeyEvent e) { return menu.isShortcutKey(k, e); }
    public boolean performIdentifierAction(int id, int f) { return menu.performIdentifierAction(id, f); }
    public void setQwertyMode(boolean q) { menu.setQwertyMode(q); }
}
