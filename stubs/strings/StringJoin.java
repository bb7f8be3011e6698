// Stands in for the strings library's concatenation.
package strings;

public final class StringJoin {
    public static String concat(String text, int value) {
        return text + value;
    }
}
