// Stands in for the request library's consent request parameters.
package requests;

public final class RequestParameters {
}
