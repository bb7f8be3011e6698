// Stands in for the media library's track selector; i orders format values with "unset" (-1) first.
package X0;

import app.worker.DispatchComparator;
import com.google.common.collect.Ordering;

public final class q_2 {
    public static final Ordering<Object> i = Ordering.from(new DispatchComparator(4));
}
