/*
 * Checks that ParcelableBundle reads its value, returns independent copies, iterates over its
 * keys, and goes through a Parcel and back without disturbing what follows it.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableBundleTest {
    @Test
    public void readsCopiesIteratesAndParcels() {
        Bundle b = new Bundle();
        b.putDouble("value", 2.5);
        b.putString("currency", "EUR");
        ParcelableBundle wrapped = new ParcelableBundle(b);
        assertEquals(2.5, wrapped.getValue(), 0);
        Bundle copy = wrapped.copyBundle();
        copy.putString("x", "y");
        // Each copyBundle call returns a new bundle, and a change to a copy never reaches the
        // wrapped one.
        assertNotSame(copy, wrapped.copyBundle());
        assertFalse(b.containsKey("x"));
        Set<Object> keys = new HashSet<>();
        for (Object key : wrapped) keys.add(key);
        assertEquals(b.keySet(), keys);

        Parcel p = Parcel.obtain();
        wrapped.writeToParcel(p, 0);
        // The trailing 77 is read back after createFromParcel, which proves the creator consumed
        // exactly the bytes the bundle wrote.
        p.writeInt(77);
        p.setDataPosition(0);
        ParcelableBundle back = ParcelableBundle.CREATOR.createFromParcel(p);
        assertEquals(77, p.readInt());
        p.recycle();
        // The restored wrapper holds a new bundle with the same contents.
        assertNotSame(b, back.bundle);
        assertEquals("EUR", back.bundle.getString("currency"));
        assertEquals(2.5, back.getValue(), 0);
    }
}
