package app.component;

import app.config.ComponentModule;

import android.content.Context;
import android.content.SharedPreferences;

/** What the component graph builds: the app's Context and default preferences, and the module they came from. */
public final class ProvidedValue {
    public final SharedPreferences preferences;
    public final Context context;
    public final ComponentModule module;

    /**
     * Holds the three values as given; it does not check that the preferences belong to the
     * context.
     */
    public ProvidedValue(SharedPreferences preferences, Context context, ComponentModule module) {
        this.preferences = preferences;
        this.context = context;
        this.module = module;
    }
}
