// Stands in for the font loader's callback holder: the text appearance callback to hand the font to.
package U5;

public final class c_2 {
    public final n7.d_2 a;

    public c_2(n7.d_2 callback) {
        this.a = callback;
    }
}
