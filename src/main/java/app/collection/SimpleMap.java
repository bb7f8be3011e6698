/*
 * A plain HashMap with Object keys and values that adds no members.
 */
package app.collection;

import java.util.HashMap;

public final class SimpleMap extends HashMap<Object, Object> {
}
