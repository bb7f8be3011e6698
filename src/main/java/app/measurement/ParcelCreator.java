package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Reads parcelables back. Kind 0 (the only one): a ParcelableBundle, its bundle as field 2 inside an object header.
public final class ParcelCreator implements Parcelable.Creator<ParcelableBundle> {
    /**
     * kind is not stored; every instance reads the same format.
     */
    public ParcelCreator(int kind) {
    }

    @Override
    public ParcelableBundle createFromParcel(Parcel in) {
        // The header's first int is read and not checked.
        in.readInt();
        int size = in.readInt();
        // End of the object: e.g. size 40 read by position 8 ends at 48.
        int end = in.dataPosition() + size;
        Bundle bundle = null;
        // Each field is its number, its size, then its data; unknown fields are skipped.
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int fieldSize = in.readInt();
            int fieldEnd = in.dataPosition() + fieldSize;
            if (field == 2 && in.dataPosition() < fieldEnd) bundle = in.readBundle(ParcelableBundle.class.getClassLoader());
            // Jumps to the field's end whatever was read, so a short or unread field keeps the
            // loop aligned.
            in.setDataPosition(fieldEnd);
        }
        // bundle stays null when field 2 is absent or empty.
        return new ParcelableBundle(bundle);
    }

    @Override
    public ParcelableBundle[] newArray(int size) {
        return new ParcelableBundle[size];
    }
}
