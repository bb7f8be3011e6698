// Stands in for the platform library's user agent: "name/version" of each known library.
package platform;

import java.util.Set;
import java.util.StringJoiner;

public final class UserAgentSource {
    public final Set<LibraryInfo> libraries;
    public final VersionRegistry registry;

    public UserAgentSource(Set<LibraryInfo> libraries, VersionRegistry registry) {
        this.libraries = libraries;
        this.registry = registry;
    }

    /**
     * Libraries {a/1} and registry {b/2} give "a/1 b/2"; an empty set adds nothing.
     */
    public String getUserAgent() {
        StringJoiner agent = new StringJoiner(" ");
        for (LibraryInfo info : libraries) agent.add(info.name + "/" + info.version);
        for (LibraryInfo info : registry.libraries) agent.add(info.name + "/" + info.version);
        return agent.toString();
    }
}
