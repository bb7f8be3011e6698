// Stands in for the second media library copy's entry ordered by its group's priority a.b (as in F1).
package N3;

public final class d_2 extends F1.d_2 {
    public d_2(int priority) {
        super(priority);
    }
}
