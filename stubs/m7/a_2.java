// Stands in for the injection library's provider.
package m7;

public interface a_2 {
    Object get();
}
