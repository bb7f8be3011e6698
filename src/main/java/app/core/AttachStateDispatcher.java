/*
 * Reacts to a view being attached to or detached from a window, with the target chosen by kind: 0
 * is a CascadingMenuPopup, 1 a StandardMenuPopup, any other value an EndIconLayout. For the two
 * menu popups only detaching does anything: it removes the popup's global layout listener from its
 * tree observer and then unregisters this dispatcher. For the end-icon layout, attaching registers
 * its touch-exploration callback with the accessibility manager and detaching removes it, each
 * time wrapped in a TouchExplorationListenerWrapper.
 */
package app.core;

import app.accessibility.TouchExplorationListenerWrapper;
import app.listeners.TouchExplorationCallback;
import app.textfield.EndIconLayout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class AttachStateDispatcher implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Kinds 0 and 1 have no attach work; their cleanup happens on detach.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                EndIconLayout endIconLayout = (EndIconLayout) this.target;
                TouchExplorationCallback callback = endIconLayout.touchExplorationCallback;
                if (callback != null) {
                    AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                    if (accessibilityManager != null) {
                        // Registration is skipped when the layout is not attached, and also when
                        // the callback or manager is null.
                        if (endIconLayout.isAttachedToWindow()) {
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.target;
                ViewTreeObserver viewTreeObserver = cascadingMenuPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces the stored one before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingMenuPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingMenuPopup.treeObserver.removeGlobalOnLayoutListener(cascadingMenuPopup.layoutListener);
                }
                // Removing itself means this cleanup runs once per registration.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                StandardMenuPopup standardMenuPopup = (StandardMenuPopup) this.target;
                ViewTreeObserver treeObserver = standardMenuPopup.treeObserver;
                if (treeObserver != null) {
                    // Same stale-observer swap as kind 0, applied to the standard popup's fields.
                    if (!treeObserver.isAlive()) {
                        standardMenuPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardMenuPopup.treeObserver.removeGlobalOnLayoutListener(standardMenuPopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                EndIconLayout endIconLayout = (EndIconLayout) this.target;
                TouchExplorationCallback callback = endIconLayout.touchExplorationCallback;
                if (callback != null) {
                    AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
