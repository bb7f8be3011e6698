/*
 * Told whether touch exploration is now enabled or disabled.
 */
package app.listeners;

public interface TouchExplorationCallback {
    void onTouchExplorationStateChanged(boolean enabled);
}
