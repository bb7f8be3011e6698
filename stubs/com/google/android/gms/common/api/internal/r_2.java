// Stands in for Play services' remote call: it runs one call on a connected client.
package com.google.android.gms.common.api.internal;

public interface r_2 {
    void accept(Object client, Object taskSource);
}
