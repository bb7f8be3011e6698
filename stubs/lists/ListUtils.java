// Stands in for the collections library's list helpers.
package lists;

import base.Mapper;
import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    public static List<Object> transform(Mapper mapper, List<?> items) {
        List<Object> out = new ArrayList<>(items.size());
        for (Object item : items) out.add(mapper.apply(item));
        return out;
    }
}
