/*
 * Checks that listeners act only while their view is attached. A menu popup's global layout
 * listener must stop affecting the popup once its anchor leaves the tree. An EndIconLayout must
 * hear touch exploration changes from its accessibility manager only while it sits in a window.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.textfield.EndIconLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttachStateDispatcherTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void detachingAnchorUnhooksLayoutListener() {
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        // Kind 0 builds a CascadingMenuPopup and kind 1 a StandardMenuPopup, so both popup types
        // go through the same show, detach and layout steps.
        for (int kind = 0; kind < 2; kind++) {
            View anchor = new View(a);
            root.addView(anchor);
            MenuBuilder menu = new MenuBuilder(a);
            menu.add("Item");
            ActionPopupMenu popup = kind == 0 ? new CascadingMenuPopup(anchor, menu) : new StandardMenuPopup(anchor, menu);
            popup.show();
            // The observer the popup registered on is kept before the anchor is removed, so the
            // test can still fire it afterwards.
            ViewTreeObserver observer = popup.treeObserver;
            root.removeView(anchor);
            // A listener left behind would dismiss the popup of the detached anchor.
            observer.dispatchOnGlobalLayout();
            assertTrue(popup.isShowing());
        }
    }

    @Test
    public void endIconCallbackHearsManagerOnlyWhileAttached() {
        List<Boolean> heard = new ArrayList<>();
        EndIconLayout layout = new EndIconLayout(a);
        layout.touchExplorationCallback = heard::add;
        a.setContentView(layout);
        shadowOf(layout.accessibilityManager).setTouchExplorationEnabled(true);
        // Attaching the layout registered its callback, so enabling touch exploration was heard.
        // Replacing the content view detaches it, so the later disable goes unheard and the list
        // holds a single true.
        a.setContentView(new View(a));
        shadowOf(layout.accessibilityManager).setTouchExplorationEnabled(false);
        assertEquals(List.of(true), heard);
    }
}
