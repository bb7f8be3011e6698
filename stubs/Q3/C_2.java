// Stands in for the media library's utilities.
package Q3;

public final class C_2 {
    public static final byte[] f = new byte[0];
}
