// Stands in for the event engine's evaluation error.
package com.google.android.gms.internal.measurement;

public final class zzc extends Exception {
    public zzc(String message, Throwable cause) {
        super(message, cause);
    }
}
