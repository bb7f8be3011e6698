// Stands in for the common library's checks and safe-parcel writer helpers.
package Q3;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

public final class b_2 {
    public static Object j(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static String g(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    // Returns the name in to[] at the place of name in from[], or null when from[] lacks it.
    public static String j0(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }

    public static boolean z(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Writes a header (id, then a size patched by o0) and returns the position of the size.
    public static int h0(int id, Parcel parcel) {
        // Writes the bare id; the common library writes id | 0xFFFF0000 to mark a following size.
        parcel.writeInt(id);
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        return sizeAt;
    }

    public static void o0(int sizeAt, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - sizeAt - 4);
        parcel.setDataPosition(end);
    }

    // A null bundle writes an empty field only when nullable.
    public static void S(Parcel parcel, int field, Bundle bundle, boolean nullable) {
        if (bundle == null && !nullable) return;
        int sizeAt = h0(field, parcel);
        if (bundle != null) parcel.writeBundle(bundle);
        o0(sizeAt, parcel);
    }
}
