// Stands in for the player library's thumbs up or down rating.
package player;

import app.factory.MultiFactory;

public final class ThumbScore extends Score {
    public static final String KEY_RATED = "rated", KEY_THUMBS_UP = "thumbsUp";
    public static final MultiFactory CREATOR = new MultiFactory(9);
    public final boolean rated, thumbsUp;

    public ThumbScore() {
        rated = false;
        thumbsUp = false;
    }

    public ThumbScore(boolean thumbsUp) {
        rated = true;
        this.thumbsUp = thumbsUp;
    }
}
