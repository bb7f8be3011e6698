// Stands in for Play services' availability service.
package f4;

public final class e_2 extends f_2 {
    public static final e_2 d = new e_2();
}
