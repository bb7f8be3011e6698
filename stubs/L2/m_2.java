// Stands in for the media library's argument checks.
package L2;

public final class m_2 {
    public static void a(String message, boolean valid) {
        if (!valid) throw new IllegalArgumentException(message);
    }
}
