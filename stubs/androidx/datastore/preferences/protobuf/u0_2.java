// Stands in for the protobuf library's key iterator, here over a wrapped bundle's keys.
package androidx.datastore.preferences.protobuf;

import app.measurement.ParcelableBundle;

import java.util.Iterator;

public final class u0_2 implements Iterator<String> {
    public final Iterator<String> keys;

    public u0_2(ParcelableBundle bundle) {
        this.keys = bundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }
}
