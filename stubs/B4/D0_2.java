// Stands in for the measurement's consent types.
package B4;

public enum D0_2 {
    ANALYTICS_STORAGE
}
