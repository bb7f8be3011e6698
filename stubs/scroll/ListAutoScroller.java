// Stands in for the support library's list auto-scroll helper: a touch near the list's top or bottom edge
// scrolls it until the touch ends.
package scroll;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import app.dispatch.ActionRunnable;

public final class ListAutoScroller implements View.OnTouchListener {
    public final ListView listView;
    public final View target;
    public final RampScroller scroller = new RampScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    private final Runnable step = new ActionRunnable(this, 5);

    public ListAutoScroller(ListView listView) {
        this.listView = listView;
        this.target = listView;
        listView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                needsCancel = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                float edge = view.getHeight() / 5f;
                float y = event.getY();
                // The velocity is only -1, 0 or 1 here, set by which edge band the touch is in;
                // the library's helper scales it by how deep into the edge the touch reaches.
                scroller.targetVelocityY = y < edge ? -1f : y > view.getHeight() - edge ? 1f : 0f;
                if (!animating && shouldAnimate()) {
                    needsReset = true;
                    animating = true;
                    target.postOnAnimation(step);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (animating) scroller.requestStop();
                break;
        }
        return false;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
