package app.handlers;

// One pending method call and the result that answers it.
public class CallHandle {
    /**
     * Set once at construction; the handle's result never changes after that.
     */
    public final Object result;

    public CallHandle(Object result) {
        this.result = result;
    }
}
