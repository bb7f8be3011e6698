// Stands in for Firebase's auth entry point: it keeps the auth-state listeners.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAuth {
    // Auth-state listeners, notified on a snapshot so they may add or remove listeners meanwhile.
    public final CopyOnWriteArrayList d = new CopyOnWriteArrayList();

    // Each listener hears of the change on the main thread.
    public void notifyAuthListeners() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 25));
    }
}
