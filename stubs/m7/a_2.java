// Stands in for the injection library's provider (as N2.b_2).
package m7;

public interface a_2 extends N2.b_2 {
}
