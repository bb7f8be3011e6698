// Stands in for the player library's creator that rebuilds an object from a Bundle.
package player;

import android.os.Bundle;

public interface BundleCreator {
    BundleStorable fromBundle(Bundle bundle);
}
