// Stands in for the second media library copy's entry ordered by its group's priority a.b.
package N3;

public final class d_2 {
    public final Group a;

    public d_2(int priority) {
        this.a = new Group(priority);
    }

    public static final class Group {
        public final int b;

        Group(int b) {
            this.b = b;
        }
    }
}
