package app.defaults;

import app.collection.SimpleMap;

public final class Defaults {
    // A fresh, empty map: the default state of a wrapper made without a context.
    public static Object create() {
        // Each call returns a new map, so states made from it never share entries.
        return new SimpleMap();
    }
}
