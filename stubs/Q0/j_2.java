// Stands in for the media library's ranked track holder.
package Q0;

public final class j_2 {
    public final k_2 a;

    public j_2(k_2 a) {
        this.a = a;
    }
}
