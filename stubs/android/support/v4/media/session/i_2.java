// Stands in for a generated component's value provider (kind 28): builds the provided value from its providers.
package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.component.ProvidedValue;
import app.config.ComponentModule;
import app.inject.LazyProvider;

public final class i_2 implements LazyProvider {
    private final LazyProvider preferences;
    private final LazyProvider context;
    private final LazyProvider module;
    private final int kind;
    private final int index;

    public i_2(LazyProvider preferences, LazyProvider context, LazyProvider module, int kind, int index) {
        this.preferences = preferences;
        this.context = context;
        this.module = module;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object provide() {
        if (kind != 28 || index != 0) throw new IllegalStateException("Unknown binding " + kind + "/" + index);
        return new ProvidedValue((SharedPreferences) preferences.provide(), (Context) context.provide(),
                (ComponentModule) module.provide());
    }
}
