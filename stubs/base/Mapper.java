// Stands in for the common library's one-argument function.
package base;

public interface Mapper {
    Object apply(Object input);
}
