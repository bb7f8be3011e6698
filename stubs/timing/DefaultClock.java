// Stands in for the media library's default (system) clock.
package timing;

public final class DefaultClock implements util.TimeSource {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
