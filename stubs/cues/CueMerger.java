// Stands in for the subtitle library's merger of timed cues.
package cues;

import app.factory.MultiFactory;
import com.google.common.collect.Ordering;

public final class CueMerger {
    // Timed cues by start time.
    public static final Ordering<Object> ORDER = Ordering.natural().onResultOf(new MultiFactory(7));
}
