// Stands in for a list holder that hands a copy of its items to a consumer.
package a1;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List f = new ArrayList();

    public void e(P.a_2 consumer) {
        consumer.accept(new ArrayList(f));
    }
}
