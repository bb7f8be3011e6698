package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import app.listeners.TouchExplorationCallback;

// Hands touch-exploration changes to a callback; wrappers of one callback are equal, so a new
// wrapper removes the one that was added.
public final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationListenerWrapper(TouchExplorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        callback.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TouchExplorationListenerWrapper
                && ((TouchExplorationListenerWrapper) other).callback.equals(callback);
    }

    /**
     * This must agree with equals, so it returns the callback's own hash.
     */
    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
