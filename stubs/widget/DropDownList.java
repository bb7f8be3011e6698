// Stands in for appcompat's drop-down list: after the pointer leaves, its hover state is resolved once, posted.
package widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

import app.dispatch.ActionRunnable;

public final class DropDownList extends ListView {
    public Runnable hoverResolver;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT && hoverResolver == null) {
            hoverResolver = new ActionRunnable(this, 2);
            post(hoverResolver);
        }
        // Unlike appcompat, hovering here selects no item.
        return super.onHoverEvent(event);
    }

    // The drawable state is left alone while a hover exit waits to be resolved.
    @Override
    public void drawableStateChanged() {
        if (hoverResolver == null) super.drawableStateChanged();
    }
}
