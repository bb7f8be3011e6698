// Stands in for the media library's Format: an immutable track description made from its builder F_2.
package V2;

import java.util.List;

public final class G_2 extends mediaformat.MediaFormat {
    public final String a;
    public final String c;
    public final int d;
    public final int I;
    public final String M;
    public final List<byte[]> O;
    public final int e0;

    public G_2(F_2 builder) {
        super(builder.k);
        a = builder.a;
        c = builder.c;
        d = builder.d;
        I = builder.bitrate;
        M = builder.k;
        O = builder.m;
        e0 = builder.C;
    }
}
