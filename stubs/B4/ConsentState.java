// Stands in for the measurement's consent settings: the consent types that are granted.
package B4;

import java.util.EnumSet;

public final class ConsentState {
    public final EnumSet<D0_2> granted = EnumSet.noneOf(D0_2.class);

    public boolean i(D0_2 type) {
        return granted.contains(type);
    }
}
