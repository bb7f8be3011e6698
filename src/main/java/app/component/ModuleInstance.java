/*
 * Every provide() call returns the same ComponentModule that the constructor received; nothing is
 * created or copied.
 */
package app.component;

import app.config.ComponentModule;
import app.inject.LazyProvider;

/** Provides the component's module itself. */
public final class ModuleInstance implements LazyProvider {
    private final ComponentModule module;

    public ModuleInstance(ComponentModule module) {
        this.module = module;
    }

    @Override
    public Object provide() {
        return module;
    }
}
