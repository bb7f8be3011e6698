// Stands in for androidx.core's Consumer.
package P;

public interface a_2 {
    void accept(Object value);
}
