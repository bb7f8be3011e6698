// Stands in for the shared library's wall clock (System time).
package common;

public final class WallClock {
    public static final WallClock INSTANCE = new WallClock();

    private WallClock() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
