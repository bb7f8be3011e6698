// Stands in for the measurement library's queued trigger URI: the URI, its timestamp and its source.
package B4;

public final class E1_2 {
    public final String a;
    public final long b;
    public final int c;

    public E1_2(String uri, long timestamp, int source) {
        a = uri;
        b = timestamp;
        c = source;
    }
}
