// Stands in for the measurement library's event interceptor: a caller-supplied hook that sees each event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdw {
    void zza(String origin, String name, Bundle params, long timestampMillis) throws RemoteException;
}
