// Stands in for the media library's default (system) clock.
package timing;

public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }
}
