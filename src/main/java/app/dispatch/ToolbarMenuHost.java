package app.dispatch;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * Hosts a window's panel menu in a toolbar. The first getMenu() joins the menu to this host.
 */
public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    public final ToolbarWidgetWrapper decorToolbar;
    private boolean menuCallbackSet;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
        this.decorToolbar = new ToolbarWidgetWrapper(toolbar);
    }

    public Menu getMenu() {
        // The flag makes the callbacks get set only once rather than replaced on each call.
        if (!menuCallbackSet) {
            decorToolbar.toolbar.setMenuCallbacks(new CallbackHub(this, 0), new PanelHolder(this));
            menuCallbackSet = true;
        }
        return decorToolbar.toolbar.getMenu();
    }

    // The menu is rebuilt on the next animation frame.
    public void invalidateMenu() {
        // Posting moves the rebuild off the caller's stack and onto the next animation frame.
        decorToolbar.toolbar.postOnAnimation(new ActionRunnable(this, 0));
    }
}
