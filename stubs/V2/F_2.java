// Stands in for the media library's Format builder.
package V2;

import java.util.List;

public final class F_2 {
    // a id, k sample MIME type, d selection flags, c language, C accessibility channel, m initialisation data.
    public String a;
    public String k;
    public int d;
    public String c;
    public int C = -1;
    public List<byte[]> m;
    public int bitrate = -1;
}
