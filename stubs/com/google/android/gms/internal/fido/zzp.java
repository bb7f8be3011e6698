// Stands in for the fido client connection: it gives the connected service.
package com.google.android.gms.internal.fido;

public final class zzp {
    private final zzs service;

    public zzp(zzs service) {
        this.service = service;
    }

    public Object getService() {
        if (service == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return service;
    }
}
