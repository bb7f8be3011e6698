// Stands in for appcompat's drawable container: fades in the drawable it selects, one frame at a time.
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.dispatch.ActionRunnable;

public final class FadingDrawableContainer extends Drawable {
    public final int fadeMillis;
    public Drawable current;
    private long fadeEnd;
    private final Runnable frame = new ActionRunnable(this, 1);

    public FadingDrawableContainer(int fadeMillis) {
        this.fadeMillis = fadeMillis;
    }

    public void select(Drawable drawable) {
        current = drawable;
        fadeEnd = SystemClock.uptimeMillis() + fadeMillis;
        animate(true);
        invalidateSelf();
    }

    // Sets the fading drawable's alpha for now; with schedule, asks for the next frame while it fades.
    public void animate(boolean schedule) {
        if (current == null) return;
        long now = SystemClock.uptimeMillis();
        long left = fadeEnd - now;
        // Fades to 255 and ignores the container's own alpha; appcompat's fades in to that alpha.
        current.setAlpha(left > 0 ? (int) (255 * (fadeMillis - left) / fadeMillis) : 255);
        if (schedule && left > 0) scheduleSelf(frame, now + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) current.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        if (current != null) current.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        if (current != null) current.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
