// Stands in for the second media library copy's track selector; i orders format values with "unset" (-1) first.
package O3;

import app.worker.DispatchComparator;
import l5.z0_2;

public final class p_2 {
    public static final z0_2 i = new z0_2(new DispatchComparator(27));
}
