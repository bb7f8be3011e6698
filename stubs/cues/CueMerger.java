// Stands in for the subtitle library's merger of timed cues.
package cues;

import app.factory.MultiFactory;
import collect.Sorter;

public final class CueMerger {
    // Timed cues by start time.
    public static final Sorter ORDER = new Sorter(new MultiFactory(7));
}
