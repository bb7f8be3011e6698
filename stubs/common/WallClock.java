// Stands in for the shared library's wall clock: the common library's default clock (System time).
package common;

public final class WallClock extends o4.b_2 {
    public static final WallClock INSTANCE = new WallClock();

    private WallClock() {
    }
}
