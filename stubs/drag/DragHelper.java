// Stands in for the support library's view drag helper: state 2 while it settles a view, 0 when idle.
package drag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.OverScroller;

import app.dispatch.ActionRunnable;

public final class DragHelper {
    public int state;
    private final OverScroller scroller;
    private View captured;

    public DragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    // Starts moving the view to (left, top); false when it is already there.
    public boolean settleViewAt(View view, int left, int top) {
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        if (dx == 0 && dy == 0) {
            setDragState(0);
            return false;
        }
        captured = view;
        // Always 250 ms; ViewDragHelper scales the time by distance and velocity, up to 600 ms.
        scroller.startScroll(view.getLeft(), view.getTop(), dx, dy, 250);
        setDragState(2);
        return true;
    }

    // Moves the view one step; true until the idle state, which is posted once the scroll has ended.
    public boolean continueSettling() {
        if (state == 2) {
            boolean running = scroller.computeScrollOffset();
            captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
            captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
            if (!running) new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 6));
        }
        return state == 2;
    }

    public void setDragState(int newState) {
        state = newState;
        if (newState == 0) {
            scroller.abortAnimation();
            captured = null;
        }
    }
}
