// Stands in for the bottom sheet's insets handler: the behaviour and whether it handles gesture insets.
package j;

public final class S_2 {
    public final Object c;
    public final boolean b;

    public S_2(Object behavior, boolean handleGestureInsets) {
        c = behavior;
        b = handleGestureInsets;
    }
}
