// Stands in for the second media library copy's track selector; i orders format values with "unset" (-1) first.
package O3;

import app.worker.DispatchComparator;
import com.google.common.collect.Ordering;

public final class p_2 {
    public static final Ordering<Object> i = Ordering.from(new DispatchComparator(27));
}
