// Stands in for the measurement's conditional user property: the attribute it sets.
package B4;

public final class g_2 {
    public final W1_2 c;

    public g_2(W1_2 property) {
        this.c = property;
    }
}
