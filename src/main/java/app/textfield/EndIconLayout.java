package app.textfield;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.core.AttachStateDispatcher;
import app.listeners.TouchExplorationCallback;

/**
 * The end icon part of a text field. While attached, its touch-exploration callback hears the
 * accessibility manager (through AttachStateDispatcher's last kind).
 */
public final class EndIconLayout extends LinearLayout {
    public TouchExplorationCallback touchExplorationCallback;
    public final AccessibilityManager accessibilityManager;
    // The end icon.
    public final ImageButton H;

    public EndIconLayout(Context context) {
        super(context);
        // Fetched once in the constructor; getSystemService may return null.
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Added in the constructor, so it is in place before the first attach.
        addOnAttachStateChangeListener(new AttachStateDispatcher(this, 2));
        H = new ImageButton(context);
        // The icon is the only child added here.
        addView(H);
    }
}
