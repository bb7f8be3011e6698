package app.holder;

/** The slots of a built component: the component itself, then its providers. */
public final class ObjectTuple {
    /**
     * Slots left unset stay null.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
