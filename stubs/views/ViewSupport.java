// Stands in for the support library's ViewCompat: its map of views to their property animators.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
