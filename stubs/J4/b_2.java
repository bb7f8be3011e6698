// Stands in for the helper that a given view must come with (checked by DispatchRunnable kind 17).
package J4;

public final class b_2 {
}
