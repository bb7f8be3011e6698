// Stands in for a Flutter method channel result.
package U6;

public interface p_2 {
    void success(Object result);
}
