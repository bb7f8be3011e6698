// Stands in for the components library's container of the values components depend on, by type.
package di;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DependencyContainer {
    private final Map<Class<?>, Set<Object>> values = new HashMap<>();

    public void add(Class<?> type, Object value) {
        values.computeIfAbsent(type, t -> new LinkedHashSet<>()).add(value);
    }

    public Set setOf(Class<?> type) {
        return values.getOrDefault(type, Set.of());
    }

    public Object get(Class<?> type) {
        Set<?> set = setOf(type);
        return set.isEmpty() ? null : set.iterator().next();
    }
}
