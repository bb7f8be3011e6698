// Stands in for the frame callback that the frame poster steps: one step per frame.
package E0;

public interface f_2 {
    void a();
}
