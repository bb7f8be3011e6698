// Stands in for the strings library's concatenation helper.
package i7;

public final class e_2 {
    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
