package app.component;

import app.config.ComponentModule;
import app.inject.LazyProvider;
import app.tagged.TaggedDelegate;

/** A value bound from the module: kind 0 its Context, kind 1 that Context's package name. */
public final class ModuleBinding implements LazyProvider {
    private final LazyProvider moduleProvider;
    private final int kind;

    public ModuleBinding(LazyProvider moduleProvider, int kind) {
        this.moduleProvider = moduleProvider;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        // The module is fetched on every call and nothing is cached; kind 1 makes a new
        // TaggedDelegate each time.
        ComponentModule module = (ComponentModule) moduleProvider.provide();
        return kind == 0 ? module.get() : new TaggedDelegate(module, 22).get();
    }
}
