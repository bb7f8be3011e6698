// Stands in for the analytics library's creator of a bundled type.
package analytics;

import player.BundleCreator;

public interface CreatorSet extends BundleCreator {
}
