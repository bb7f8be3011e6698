package app.core;

import android.view.Menu;

// A menu whose item-change updates can be paused while it is rebuilt.
public interface PanelMenu extends Menu {
    /**
     * Suspend before a rebuild and resume after it, so the changes made in between cause one
     * update.
     */
    void suspendItemUpdates();

    void resumeItemUpdates();
}
