/*
 * Fires global layout passes by hand to check how popups follow their anchor. Menu popups stay
 * open while the anchor is visible and close when it turns invisible, unless modal. A
 * CompatSpinner reopens its dropdown after a restore whose saved flag was set, and a dismissed
 * dropdown stays closed on later layouts. The dropdown closes once the spinner is removed from the
 * tree.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import app.widget.CompatSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalLayoutDispatcherTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout root = new FrameLayout(a);

    @Test
    public void menuPopupsFollowAnchorUnlessModal() {
        a.setContentView(root);
        // Kinds 0 and 2 use a CascadingMenuPopup, kinds 1 and 3 a StandardMenuPopup. Kinds 2 and 3
        // are the modal ones.
        for (int kind = 0; kind < 4; kind++) {
            View anchor = new View(a);
            root.addView(anchor);
            MenuBuilder menu = new MenuBuilder(a);
            menu.add("Item");
            ActionPopupMenu popup = kind % 2 == 0 ? new CascadingMenuPopup(anchor, menu) : new StandardMenuPopup(anchor, menu);
            popup.show();
            // Modality goes on the window that actually shows: the first cascading entry's window,
            // or the standard popup's list popup.
            boolean modal = kind > 1;
            (kind % 2 == 0 ? ((CascadingMenuPopup) popup).menuEntries.get(0).window : ((StandardMenuPopup) popup).listPopup).setModal(modal);
            anchor.getViewTreeObserver().dispatchOnGlobalLayout();
            assertTrue(popup.isShowing());
            anchor.setVisibility(View.INVISIBLE);
            anchor.getViewTreeObserver().dispatchOnGlobalLayout();
            // An invisible anchor dismisses a non-modal popup on the next layout, while a modal
            // popup stays open, so isShowing ends equal to modal.
            assertEquals(modal, popup.isShowing());
        }
    }

    @Test
    public void spinnerReopensAfterRestoreAndDropdownFollowsSpinner() {
        CompatSpinner spinner = new CompatSpinner(a);
        spinner.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[] {"x", "y"}));
        a.setContentView(root);
        root.addView(spinner, 200, 50);
        // Idling the main looper lets the spinner be measured and laid out at 200 by 50 before its
        // state is saved.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = (Bundle) spinner.onSaveInstanceState();
        // The dropdown was never opened, so the saved flag is forced to true so that restore
        // registers the reopening listener.
        state.putBoolean("showDropdown", true);
        spinner.onRestoreInstanceState(state);
        ViewTreeObserver observer = spinner.getViewTreeObserver();
        observer.dispatchOnGlobalLayout();
        assertTrue(spinner.popup.isShowing());
        // The reopened dropdown copies the spinner's text direction onto its list view.
        assertEquals(spinner.getTextDirection(), spinner.popup.getListView().getTextDirection());
        spinner.popup.dismiss();
        observer.dispatchOnGlobalLayout();
        assertFalse(spinner.popup.isShowing());
        // performClick opens the dropdown again and adds its layout listener; the next layout
        // keeps it open while the spinner is still in the tree.
        spinner.performClick();
        observer.dispatchOnGlobalLayout();
        assertTrue(spinner.popup.isShowing());
        root.removeView(spinner);
        // After the spinner is removed, the next layout through the same observer dismisses the
        // dropdown.
        observer.dispatchOnGlobalLayout();
        assertFalse(spinner.popup.isShowing());
    }
}
