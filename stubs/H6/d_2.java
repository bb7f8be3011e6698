// Stands in for the element selector that the availability checker is built for.
package H6;

public interface d_2 {
}
