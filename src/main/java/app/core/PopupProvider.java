/*
 * Supplies the ActionPopupMenu of a menu; PopupHelper creates its popup lazily and then reuses it.
 */
package app.core;

public interface PopupProvider {
    ActionPopupMenu createPopup();
}
