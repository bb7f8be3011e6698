// Stands in for the timing library's helpers for timed entries.
package timing;

import app.factory.MultiFactory;
import collect.Comparison;
import collect.Sorter;

public final class TimedEntries {
    // By time, an unset time counting as 0.
    public static final Comparison ORDER = new Sorter(new MultiFactory(12));
}
