// Stands in for the player library's rating in stars out of a maximum; unrated is -1.
package player;

import app.factory.MultiFactory;
import com.google.common.base.Preconditions;

public final class StarScore extends Score {
    public static final String KEY_MAX_STARS = "maxStars", KEY_STARS = "stars";
    public static final MultiFactory CREATOR = new MultiFactory(8);
    public final int maxStars;
    public final float stars;

    public StarScore(int maxStars) {
        Preconditions.checkArgument(maxStars > 0);
        this.maxStars = maxStars;
        stars = -1f;
    }

    public StarScore(float stars, int maxStars) {
        Preconditions.checkArgument(maxStars > 0 && stars >= 0 && stars <= maxStars);
        this.maxStars = maxStars;
        this.stars = stars;
    }
}
