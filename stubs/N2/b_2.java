// Stands in for the injection library's provider.
package N2;

public interface b_2 {
    Object get();
}
