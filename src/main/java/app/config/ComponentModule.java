package app.config;

import app.context.ContextSource;

import android.content.Context;

/** The module a component graph is built from: it supplies the Context. */
public final class ComponentModule implements ContextSource {
    private final Context context;

    public ComponentModule(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        // Returns the stored Context itself, typed as Object; callers cast it back.
        return context;
    }
}
