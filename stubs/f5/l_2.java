// Stands in for the fido API's client implementation options.
package f5;

public final class l_2 {
}
