// Stands in for the function library's no-argument function type.
package functions;

public interface Provider {
    Object invoke();
}
