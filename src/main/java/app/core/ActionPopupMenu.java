/*
 * Shared base of the menu popups. openWindow builds and shows a MenuListPopup and hooks the anchor
 * once. A click on an item runs that item and closes the popup unless the item has a sub-menu.
 * onDismiss unhooks the anchor once the subclass's isShowing reports false, and then tells the
 * presenter's callback that all menus are closing.
 */
package app.core;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import app.widget.MenuListPopup;

/**
 * A menu popup at an anchor. While shown it keeps a layout listener on the anchor's tree observer
 * and an attach listener on the anchor; kind picks the dispatchers' kind (0 cascading, 1 standard).
 */
public abstract class ActionPopupMenu implements ShowableMenu, PopupWindow.OnDismissListener,
        AdapterView.OnItemClickListener {
    public final View anchorView;
    public final MenuBuilder menu;
    /**
     * Null means the listeners are not hooked; openWindow and onDismiss also use it as that flag.
     */
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final View.OnAttachStateChangeListener attachListener;

    ActionPopupMenu(View anchorView, MenuBuilder menu, int kind) {
        this.anchorView = anchorView;
        this.menu = menu;
        layoutListener = new GlobalLayoutDispatcher(this, kind);
        attachListener = new AttachStateDispatcher(this, kind);
    }

    MenuListPopup openWindow(MenuBuilder items, View anchor) {
        MenuListPopup window = new MenuListPopup(anchorView.getContext(), items);
        window.setAnchorView(anchor);
        window.setOnItemClickListener(this);
        window.setOnDismissListener(this);
        window.show();
        // The listeners are added only while treeObserver is null, so a cascade opening further
        // windows adds them once.
        if (treeObserver == null) {
            treeObserver = anchorView.getViewTreeObserver();
            treeObserver.addOnGlobalLayoutListener(layoutListener);
            anchorView.addOnAttachStateChangeListener(attachListener);
        }
        return window;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        // The clicked list's tag is cast to its MenuListPopup, so the menu of that level handles
        // the click, not this.menu.
        MenuBuilder items = ((MenuListPopup) list.getTag()).menu;
        MenuItem item = items.getItem(position);
        items.performItemAction(item, null, 0);
        // An item with a sub-menu keeps the popup open, so the sub-menu that performItemAction
        // opened can stay on screen.
        if (!item.hasSubMenu()) {
            dismiss();
        }
    }

    // Unhooks the anchor once no window is showing, and tells the menu's callback.
    @Override
    public void onDismiss() {
        // Each window's dismissal lands here. While isShowing is still true (for a cascade, while
        // its first level shows), nothing is unhooked.
        if (isShowing()) {
            return;
        }
        if (treeObserver != null) {
            // A ViewTreeObserver that is no longer alive throws on use, so the anchor's current
            // observer is fetched before removing the listener.
            if (!treeObserver.isAlive()) {
                treeObserver = anchorView.getViewTreeObserver();
            }
            treeObserver.removeGlobalOnLayoutListener(layoutListener);
            treeObserver = null;
        }
        anchorView.removeOnAttachStateChangeListener(attachListener);
        // The presenter and its callback may both be null; when present, the callback hears
        // allMenusAreClosing as true.
        if (menu.presenter != null && menu.presenter.callback != null) {
            menu.presenter.callback.onCloseMenu(menu, true);
        }
    }
}
