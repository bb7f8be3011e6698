// Stands in for the media library's track selector; i orders format values with "unset" (-1) first.
package X0;

import app.worker.DispatchComparator;
import l5.z0_2;

public final class q_2 {
    public static final z0_2 i = new z0_2(new DispatchComparator(4));
}
