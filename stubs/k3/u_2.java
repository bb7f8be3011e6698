// Stands in for the media library's section reader: it hands whole sections to its payload reader a.
package k3;

public final class u_2 {
    public final t_2 a;

    public u_2(t_2 reader) {
        a = reader;
    }
}
