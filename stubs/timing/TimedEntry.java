// Stands in for the timing library's payload at a time.
package timing;

public final class TimedEntry {
    public final long timeUs;
    public final Object payload;

    public TimedEntry(long timeUs, Object payload) {
        this.timeUs = timeUs;
        this.payload = payload;
    }
}
