// Stands in for the measurement library's bundle receiver: a caller-supplied sink for one result Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdq {
    void zza(Bundle result) throws RemoteException;
}
