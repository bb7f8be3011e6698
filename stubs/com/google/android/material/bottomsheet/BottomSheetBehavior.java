// Stands in for Material's bottom sheet behaviour: its state, its inset flags and its peek height.
package com.google.android.material.bottomsheet;

import android.view.View;

import app.dispatch.ActionRunnable;
import app.media.bridge.TaskPipeline;

import com.google.android.gms.common.api.internal.u_2;
import drag.DragHelper;

public final class BottomSheetBehavior {
    // o, p, q: pad bottom, left, right by the bar insets; s, t, u: set left, right, top margins from them.
    public boolean o, p, q, s, t, u;
    // w: top inset, v: bottom inset, m: bottom gesture inset.
    public int w, v, m;
    // L: the sheet's state (2 while settling).
    public int L;
    public int peekHeight;
    public int effectivePeekHeight;
    // M moves the sheet while it settles; settle posts its steps until the sheet reaches its target state.
    public DragHelper M;
    private u_2 settle;

    public void settleTo(View sheet, int state, int top) {
        if (M == null) M = new DragHelper(sheet.getContext());
        if (!M.settleViewAt(sheet, sheet.getLeft(), top)) {
            C(state);
            return;
        }
        L = 2;
        if (settle == null) {
            settle = new u_2(state, null, this);
            settle.d = new ActionRunnable(settle, 23);
        }
        settle.b(state);
    }

    // Applies the window insets to the sheet as they arrive.
    public void setInsetsListener(View sheet, boolean handleGestureInsets) {
        TaskPipeline listener = new TaskPipeline(new u0.c_2(sheet), new j.S_2(this, handleGestureInsets), 13);
        sheet.setOnApplyWindowInsetsListener((view, insets) -> {
            listener.d(view, new Q.F0_2(insets));
            return insets;
        });
    }

    public void C(int state) {
        L = state;
    }

    // The peek height grows by the bottom inset when it pads for it, and is never under the gesture inset.
    public void I() {
        effectivePeekHeight = Math.max(peekHeight + (o ? v : 0), m);
    }
}
