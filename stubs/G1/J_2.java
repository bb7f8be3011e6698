// Stands in for the media library's track id generator: ids count up from the first, format ids carry a prefix.
package G1;

public final class J_2 {
    private final String prefix;
    private int id;

    public J_2(String prefix, int firstId) {
        this.prefix = prefix;
        this.id = firstId - 1;
    }

    public void a() {
        id++;
    }

    public int c() {
        return id;
    }

    public String b() {
        return prefix + id;
    }
}
