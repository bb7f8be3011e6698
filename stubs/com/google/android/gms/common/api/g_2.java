// Stands in for Play services' API client: whether it needs Play services, and from which version.
package com.google.android.gms.common.api;

public interface g_2 {
    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}
