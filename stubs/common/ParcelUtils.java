// Stands in for Play services' safe-parcel helpers.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Object checkNotNull(Object value) {
        return Q3.b_2.j(value);
    }

    // Rebuilds a Parcelable from its marshalled bytes with the type's creator.
    public static Parcelable deserializeFromBytes(byte[] bytes, Parcelable.Creator creator) {
        checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
