// Stands in for the media library's handler wrapper.
package Q3;

public interface h_2 {
    boolean c(Runnable task);
}
