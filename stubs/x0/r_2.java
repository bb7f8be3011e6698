// Stands in for the media library's entry sorted by its priority field.
package x0;

public final class r_2 {
    public final int i;

    public r_2(int i) {
        this.i = i;
    }
}
