// Stands in for the media library's timestamp adjuster: 90 kHz stream times to microseconds from a base.
package Q3;

public final class B_2 {
    private final long offsetUs;

    public B_2(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long b(long pts90k) {
        return pts90k * 1_000_000L / 90_000L + offsetUs;
    }
}
