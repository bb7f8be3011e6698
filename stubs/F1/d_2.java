// Stands in for the media library's entry ordered by its group's priority a.b.
package F1;

public class d_2 {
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
