/*
 * Wraps a ToolbarMenuHost in a final field as a MenuItemCallback.
 */
package app.dispatch;

import widget.MenuItemCallback;

public final class PanelHolder implements MenuItemCallback {

    public final ToolbarMenuHost panel;

    public PanelHolder(ToolbarMenuHost panel) {
        this.panel = panel;
    }
}
