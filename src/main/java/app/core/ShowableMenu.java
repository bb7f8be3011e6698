/*
 * The show, dismiss and is-showing operations of a menu popup; the ActionPopupMenu subclasses
 * implement them.
 */
package app.core;

public interface ShowableMenu {
    void show();

    void dismiss();

    boolean isShowing();
}
