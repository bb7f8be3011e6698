// Stands in for Play services' lifecycle callback.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface j_2 {
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onStop();

    void onDestroy();
}
