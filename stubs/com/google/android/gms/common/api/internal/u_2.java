// Stands in for a small pending-work record: count or state (b), flag (c), held objects (d, e), e.g. a bottom sheet's settle step or a key event awaiting its handlers.
package com.google.android.gms.common.api.internal;

import android.view.Choreographer;

public final class u_2 {
    public int b;
    public boolean c;
    public Object d;
    public Object e;

    public u_2(int b, Object d, Object e) {
        this.b = b;
        this.d = d;
        this.e = e;
    }

    // Settles towards the given state: runs the step held in d on the next frame; c marks it as posted until it runs.
    public void b(int state) {
        b = state;
        if (c || d == null) return;
        c = true;
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> ((Runnable) d).run());
    }
}
