// Stands in for the media library's named entry ranked by a priority.
package I0;

public class b_2 {
    public final String b;
    public final int c;

    public b_2(String b, int c) {
        this.b = b;
        this.c = c;
    }
}
