package app.core;

// Hears a menu's sub-menus opening and its menus closing.
public interface MenuCallback {
    boolean onOpenSubMenu(PanelMenu menu);

    /**
     * The popup's onDismiss passes true here once no window is left.
     */
    void onCloseMenu(PanelMenu menu, boolean allMenusAreClosing);
}
