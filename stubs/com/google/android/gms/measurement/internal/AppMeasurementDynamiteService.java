// Stands in for the measurement library's dynamite entry point, which holds the running measurement.
package com.google.android.gms.measurement.internal;

import B4.v0_2;

public final class AppMeasurementDynamiteService {
    // Null until measurement is initialised.
    public v0_2 a;
}
