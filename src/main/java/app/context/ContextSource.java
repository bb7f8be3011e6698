package app.context;

/** Gives the Android Context that a component is built for. */
public interface ContextSource {
    Object get();
}
