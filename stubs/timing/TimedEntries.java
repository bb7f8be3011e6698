// Stands in for the timing library's helpers for timed entries.
package timing;

import app.factory.MultiFactory;
import com.google.common.collect.Ordering;

public final class TimedEntries {
    // By time, an unset time counting as 0.
    public static final Ordering<Object> ORDER = Ordering.natural().onResultOf(new MultiFactory(12));
}
