// Stands in for the media library's analytics event time.
package W2;

public final class b_2 {
}
