package app.context;

import app.provider.InstanceProvider;

/** Gives the Android Context that a component is built for. */
public interface ContextSource extends InstanceProvider {
}
