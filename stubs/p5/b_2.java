// Stands in for the injection library's factory: a provider that builds a new object each time.
package p5;

public interface b_2 extends N2.b_2 {
}
