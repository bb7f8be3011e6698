// Stands in for the collections library's ordering.
package collect;

import java.util.Comparator;

public interface Comparison extends Comparator<Object> {
}
