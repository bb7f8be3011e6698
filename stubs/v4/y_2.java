// Stands in for the fido request parameters.
package v4;

public final class y_2 {
}
