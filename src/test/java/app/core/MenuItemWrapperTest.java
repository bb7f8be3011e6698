/*
 * Tests MenuItemWrapper through a subclass whose refresh sets wrappedItems to a label built from
 * the package name. CompatMenuItem instances are wrapped once and the wrapper is reused, while
 * other menu items come back unchanged. The int constructor's mode decides what the context field
 * holds.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MenuItem;

import app.collection.SimpleMap;
import app.compat.CompatMenuItem;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuItemWrapperTest {
    final Context context = RuntimeEnvironment.getApplication();

    static class Wrapper extends MenuItemWrapper {
        Wrapper(Context context) { super(context); }
        Wrapper(int mode) { super(mode); }
        /**
         * refresh writes the label into wrappedItems and returns true; resolveLabel then hands
         * back that label.
         */
        @Override public boolean refresh(Context context) { wrappedItems = "label " + context.getPackageName(); return true; }
    }

    @Test
    public void wrapsCompatItemsOnceAndPassesOthers() {
        // The proxy answers getItemId with 7 and hashCode with 1. Every other call returns whether
        // the proxy is its first argument, which gives identity equals, so the item can be found
        // again as a key.
        CompatMenuItem compat = (CompatMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CompatMenuItem.class}, (p, m, args) -> switch (m.getName()) {
                    case "getItemId" -> 7;
                    case "hashCode" -> 1;
                    default -> p == args[0];
                });
        Wrapper wrapper = new Wrapper(context);
        MenuItem wrapped = wrapper.wrapMenuItem(compat);
        assertEquals(7, wrapped.getItemId());
        // Wrapping the same item a second time returns the cached wrapper, not a new one.
        assertSame(wrapped, wrapper.wrapMenuItem(compat));
        MenuItem plain = new MenuBuilder(context).add("x");
        assertSame(plain, wrapper.wrapMenuItem(plain));
    }

    @Test
    public void resolveLabelRefreshesAndModesPickContext() {
        assertEquals("label " + context.getPackageName(), new Wrapper(context).resolveLabel(context));
        // Mode 0 gives a SimpleMap as context and mode 2 gives none.
        assertTrue(new Wrapper(0).context instanceof SimpleMap);
        assertNull(new Wrapper(2).context);
    }
}
