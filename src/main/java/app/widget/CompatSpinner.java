/*
 * Spinner built in dialog mode whose clicks open a SpinnerDropdownPopup rather than the platform's
 * own dropdown. setAdapter also hands list adapters to that popup. Saved state is a Bundle that
 * wraps the parent's state under "super" and records whether the popup was showing. On restore,
 * that flag registers a GlobalLayoutDispatcher of kind 2 on the view tree observer.
 */
package app.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import app.core.GlobalLayoutDispatcher;

/**
 * A spinner that shows its own dropdown popup. A dropdown showing when the state was saved opens
 * again after the first layout pass once the state is restored.
 */
public final class CompatSpinner extends Spinner {
    public final SpinnerDropdownPopup popup;

    public CompatSpinner(Context context) {
        super(context, MODE_DIALOG);
        popup = new SpinnerDropdownPopup(this);
    }

    public SpinnerDropdownPopup getInternalPopup() {
        return popup;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // popup can still be null if this runs before the constructor has assigned it. Adapters
        // that are not ListAdapters reach only the spinner, never the popup.
        if (popup != null && adapter instanceof ListAdapter) {
            popup.setAdapter((ListAdapter) adapter);
        }
    }

    @Override
    public boolean performClick() {
        // A click while the popup already shows changes nothing, and every click counts as
        // handled.
        if (!popup.isShowing()) {
            popup.show(getTextDirection(), getTextAlignment());
        }
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("showDropdown", popup.isShowing());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast needs the Bundle made by onSaveInstanceState above; any other Parcelable throws
        // ClassCastException here.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        if (bundle.getBoolean("showDropdown")) {
            getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 2));
        }
    }
}
