package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

import app.widget.CompatSpinner;
import app.widget.ListPopup;
import app.widget.SpinnerDropdownPopup;

/**
 * One layout listener serves four owners, chosen by kind: 0 is a cascading menu, 1 a standard
 * menu, 2 a spinner, and anything else a dropdown popup. target must match its kind or the cast
 * throws.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) obj;
                if (cascadingMenuPopup.isShowing()) {
                    ArrayList arrayList = cascadingMenuPopup.menuEntries;
                    // Only the first entry's modality is checked. Modal cascades are left as they
                    // are.
                    if (arrayList.size() > 0 && !((MenuEntry) arrayList.get(0)).window.modal) {
                        View view = cascadingMenuPopup.anchorView;
                        // A missing or hidden anchor dismisses the whole cascade instead of
                        // re-showing it.
                        if (view == null || !view.isShown()) {
                            cascadingMenuPopup.dismiss();
                            return;
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            MenuEntry menuEntry = (MenuEntry) it.next();
                            // Calling show() again on each open window after layout keeps it with
                            // its anchor.
                            menuEntry.window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StandardMenuPopup standardMenuPopup = (StandardMenuPopup) obj;
                if (standardMenuPopup.isShowing()) {
                    ListPopup listPopup = standardMenuPopup.listPopup;
                    // Modal popups are not re-shown or dismissed on layout changes.
                    if (listPopup.modal) {
                        return;
                    }
                    View view2 = standardMenuPopup.anchorView;
                    if (view2 != null && view2.isShown()) {
                        listPopup.show();
                        return;
                    } else {
                        standardMenuPopup.dismiss();
                        return;
                    }
                }
                return;
            case 2:
                // Runs once: it shows the popup unless it is already showing, then unregisters
                // itself.
                CompatSpinner spinner = (CompatSpinner) obj;
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup) obj;
                View view3 = dropdownPopup.spinner;
                // Shown only while the spinner is attached and partly visible. The width is
                // recomputed before show() so it fits the new layout.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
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
