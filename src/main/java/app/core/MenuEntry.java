/*
 * Holds one open level of a cascading menu: its popup window, the menu shown in it, and an index.
 */
package app.core;

import app.widget.MenuListPopup;

public final class MenuEntry {
    public final MenuListPopup window;
    public final MenuBuilder menu;
    public final int index;

    public MenuEntry(MenuListPopup window, MenuBuilder menu, int index) {
        this.window = window;
        this.menu = menu;
        this.index = index;
    }
}
