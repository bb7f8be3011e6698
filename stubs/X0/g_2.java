// Stands in for the media library's track info ranked by its score f.
package X0;

public final class g_2 {
    public final int f;

    public g_2(int f) {
        this.f = f;
    }
}
