/*
 * Wraps an Android Bundle as a parcelable, iterable value. Iteration goes through a helper built
 * over this object, and getValue reads the "value" double. writeToParcel stores a copy of the
 * bundle as field 2 between a header call and a closing call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParcelableBundle extends g4.a_2 implements Iterable {

    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Iterator iterator() {
        return new androidx.datastore.preferences.protobuf.u0_2(this);
    }

    public Double getValue() {
        // Bundle.getDouble yields 0.0 for a missing key, so an absent value reads as 0.0, not
        // null.
        return this.bundle.getDouble("value");
    }

    public Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public String toString() {
        return this.bundle.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = Q3.b_2.h0(20293, dest);
        Q3.b_2.S(dest, 2, this.copyBundle(), false);
        Q3.b_2.o0(headerStart, dest);
    }

    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelCreator(0);
}
