// Stands in for the player library's rating as a percentage; unrated is -1.
package player;

import app.factory.MultiFactory;
import com.google.common.base.Preconditions;

public final class PercentScore extends Score {
    public static final String KEY_PERCENT = "percent";
    public static final MultiFactory CREATOR = new MultiFactory(2);
    public final float percent;

    public PercentScore() {
        percent = -1f;
    }

    public PercentScore(float percent) {
        Preconditions.checkArgument(percent >= 0 && percent <= 100);
        this.percent = percent;
    }
}
