// Stands in for the text library's span with emphasis marks on its text.
package captions;

public final class EmphasisSpan {
    public static final String KEY_SHAPE = "shape", KEY_FILL = "fill", KEY_POSITION = "position";
    public final int shape, fill, position;

    public EmphasisSpan(int shape, int fill, int position) {
        this.shape = shape;
        this.fill = fill;
        this.position = position;
    }
}
