// Stands in for the media library's track rank: a score and its ordering.
package Q0;

public final class k_2 {
    public final int c;

    public k_2(int c) {
        this.c = c;
    }

    public static int b(int first, int second) {
        return Integer.compare(first, second);
    }
}
