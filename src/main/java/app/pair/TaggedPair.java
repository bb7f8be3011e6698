package app.pair;

import app.config.ComponentModule;
import app.inject.LazyProvider;

import android.content.Context;

/**
 * Two values under a kind. Kind 0 is a plain pair (an event dispatcher's handler and listener);
 * kind 28 provides the app's default preferences from a module provider and a package-name provider.
 */
public final class TaggedPair implements LazyProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object provide() {
        // Only kind 28 provides; kind 0, the plain pair, throws here.
        if (kind != 28) throw new IllegalStateException("Not a provider: kind " + kind);
        Context context = (Context) ((ComponentModule) ((LazyProvider) first).provide()).get();
        // The name is the package name plus _preferences, e.g. com.example gives
        // com.example_preferences, in private mode.
        return context.getSharedPreferences(((LazyProvider) second).provide() + "_preferences", Context.MODE_PRIVATE);
    }
}
