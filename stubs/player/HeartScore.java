// Stands in for the player library's heart (liked or not) rating.
package player;

import com.google.common.base.Preconditions;

public final class HeartScore extends Score {
    public static final String KEY_RATED = "rated", KEY_HEART = "heart";
    public static final BundleCreator CREATOR = bundle -> {
        Preconditions.checkArgument(bundle.getInt(KEY_TYPE, -1) == 0);
        return new HeartScore(bundle.getBoolean(KEY_RATED, false), bundle.getBoolean(KEY_HEART, false));
    };
    public final boolean rated, heart;

    /**
     * One constructor takes both flags; heart is dropped when unrated.
     */
    public HeartScore(boolean rated, boolean heart) {
        this.rated = rated;
        this.heart = rated && heart;
    }
}
