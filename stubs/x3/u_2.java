// Stands in for the media library's load event info.
package x3;

public final class u_2 {
}
