package app.handlers;

// One pending method call and the result that answers it.
public final class CallHandle {
    public final Object result;

    public CallHandle(Object result) {
        this.result = result;
    }
}
