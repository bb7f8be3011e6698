// Stands in for the fido service interface.
package com.google.android.gms.internal.fido;

public interface zzs {
    void zzc(u4.b_2 listener, v4.y_2 params);
}
