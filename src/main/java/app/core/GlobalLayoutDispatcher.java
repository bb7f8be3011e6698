/*
 * Runs on global layout passes to keep a popup in step with its anchor, with the target chosen by
 * kind: 0 is a CascadingMenuPopup, 1 a StandardMenuPopup, 2 a CompatSpinner, any other value a
 * SpinnerDropdownPopup. A menu popup that is showing and non-modal is dismissed once its anchor is
 * null or hidden, and is otherwise shown again. The spinner case shows its popup once and removes
 * this listener. The dropdown case shows or dismisses the dropdown on each pass.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

import app.widget.CompatSpinner;
import app.widget.ListPopup;
import app.widget.SpinnerDropdownPopup;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.target;
                if (cascadingMenuPopup.isShowing()) {
                    ArrayList menuEntries = cascadingMenuPopup.menuEntries;
                    // Only the first entry's modal flag is checked, and an empty entry list leaves
                    // the popup untouched.
                    if (menuEntries.size() > 0 && !((MenuEntry) menuEntries.get(0)).window.modal) {
                        View anchor = cascadingMenuPopup.anchorView;
                        if (anchor == null || !anchor.isShown()) {
                            cascadingMenuPopup.dismiss();
                            return;
                        }
                        Iterator it = menuEntries.iterator();
                        while (it.hasNext()) {
                            MenuEntry menuEntry = (MenuEntry) it.next();
                            // Calls show again on every entry's window, in list order.
                            menuEntry.window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StandardMenuPopup standardMenuPopup = (StandardMenuPopup) this.target;
                if (standardMenuPopup.isShowing()) {
                    ListPopup listPopup = standardMenuPopup.listPopup;
                    // A modal popup is left alone on layout changes.
                    if (listPopup.modal) {
                        return;
                    }
                    View anchor = standardMenuPopup.anchorView;
                    if (anchor != null && anchor.isShown()) {
                        listPopup.show();
                        return;
                    } else {
                        standardMenuPopup.dismiss();
                        return;
                    }
                }
                return;
            case 2:
                CompatSpinner spinner = (CompatSpinner) this.target;
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    // Text direction and alignment are read from the spinner, so the popup matches
                    // it.
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing the listener makes this one-shot, so later layout passes do not
                    // reopen the popup.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup) this.target;
                View spinnerView = dropdownPopup.spinner;
                // getGlobalVisibleRect fills visibleRect and returns false when the spinner is
                // fully clipped or off screen, and in that case the dropdown is dismissed.
                if (spinnerView.isAttachedToWindow() && spinnerView.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.computeContentWidth();
                    dropdownPopup.show();
                    return;
                } else {
                    dropdownPopup.dismiss();
                    return;
                }
        }
    }
}
