package app.binding;

import app.provider.InstanceProvider;

/** A generated binding's factory: an instance provider for one binding. */
public interface BindingFactory extends InstanceProvider {
}
