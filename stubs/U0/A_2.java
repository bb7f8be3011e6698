// Stands in for the media library's media load data.
package U0;

public final class A_2 {
}
