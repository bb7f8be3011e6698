// Stands in for a bound value of a ranged setting.
package O4;

public final class f_2 {
}
