/*
 * Robolectric check of the touch listener an ActionMenuItemView builds for a submenu item when
 * given a PresenterPopupSource. It reports no popup before one is shown, then hands back the
 * presenter's submenu popup. It refuses to show once the item is disabled, and reports no popup
 * after the view's popup source is cleared.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import app.widget.PresenterPopupSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionMenuItemListenerTest {
    @Test
    public void popupComesFromPresenterAndShowsOnlyForAcceptedItem() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ActionMenuView menuView = new ActionMenuView(a);
        a.setContentView(menuView);
        MenuItem item = menuView.getMenu().addSubMenu(0, 1, 0, "More").getItem();
        item.getSubMenu().add("Inner");
        ActionMenuItemView view = new ActionMenuItemView(a, item, menuView, new PresenterPopupSource(menuView.presenter));
        ActionMenuItemListener listener = view.listener;
        assertNull(listener.getPopup());
        // The item is enabled and has a submenu holding one entry, so this show is accepted and
        // the popup is showing afterwards.
        assertTrue(listener.tryShowPopup());
        assertSame(menuView.presenter.subMenuPopup.popup, listener.getPopup());
        assertTrue(listener.getPopup().isShowing());
        item.setEnabled(false);
        assertFalse(listener.tryShowPopup());
        // Clearing the view's source alone makes getPopup return null, whatever state the earlier
        // popup is in.
        view.popupSource = null;
        assertNull(listener.getPopup());
    }
}
