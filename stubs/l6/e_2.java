// Stands in for one settings update: a key and its new value (null removes it).
package l6;

public final class e_2 {
    public final String a;
    public final Object b;

    public e_2(String key, Object value) {
        this.a = key;
        this.b = value;
    }
}
