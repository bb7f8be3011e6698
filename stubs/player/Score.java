// Stands in for the player library's rating; the type key picks the kind of score.
package player;

import app.factory.MultiFactory;

public abstract class Score implements BundleStorable {
    public static final String KEY_TYPE = "type";
    public static final MultiFactory CREATOR = new MultiFactory(7);
}
