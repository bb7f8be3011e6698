// Stands in for the platform library's process-wide set of library versions.
package platform;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final Set<LibraryInfo> libraries;

    public VersionRegistry(int capacity) {
        libraries = ConcurrentHashMap.newKeySet(capacity);
    }
}
