// Stands in for the lifecycle fragment that replays its state to late callbacks: state b, saved state d.
package I;

public final class d_2 {
    /** 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. */
    public int b;
    public Object d;
}
