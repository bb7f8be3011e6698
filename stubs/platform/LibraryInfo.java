// Stands in for the platform library's name and version of one library.
package platform;

public final class LibraryInfo {
    public final String name, version;

    public LibraryInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
