// Stands in for the support library's clamped auto-scroll ramp: speeds up after start, slows down after a stop.
package scroll;

import android.view.animation.AnimationUtils;

public final class RampScroller {
    public static final int RAMP_UP_MILLIS = 500;
    public long startTime;
    // -1 (or 0) while no stop is requested.
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    // Pixels per millisecond at full speed; the sign gives the direction.
    public float targetVelocityY;

    // Ramp values: 0 to 0.5 while speeding up, then from 1 - stopValue up to 1 while slowing down.
    public float valueAt(long time) {
        if (time < startTime) return 0f;
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * Math.min(1f, (time - startTime) / (float) RAMP_UP_MILLIS);
        }
        float down = rampDownDuration == 0 ? 1f : Math.min(1f, (time - stopTime) / (float) rampDownDuration);
        return 1 - stopValue + stopValue * down;
    }

    public void requestStop() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        rampDownDuration = (int) Math.min(now - startTime, RAMP_UP_MILLIS);
        stopValue = valueAt(now);
        stopTime = now;
    }
}
