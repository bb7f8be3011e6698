package app.widget;

import android.view.MotionEvent;
import android.view.View;

import app.core.ShowableMenu;

/**
 * Touch listener of a view that owns a popup: a drag that starts on the view opens the popup, and
 * the drag is taken once the popup shows.
 */
public abstract class ActionProvider implements View.OnTouchListener {
    /**
     * The view this listener is installed on; the constructor registers it, replacing any touch
     * listener already set.
     */
    public final View source;

    public ActionProvider(View source) {
        this.source = source;
        source.setOnTouchListener(this);
    }

    public abstract ShowableMenu getPopup();

    public abstract boolean tryShowPopup();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ShowableMenu popup = getPopup();
        // While the popup shows, every event is taken, so the view sees none of the drag.
        if (popup != null && popup.isShowing()) {
            return true;
        }
        // A down or up is never taken here; a move is taken only when it opens the popup.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && tryShowPopup();
    }
}
