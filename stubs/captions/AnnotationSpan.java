// Stands in for the text library's span with annotation text (ruby) above or below its text.
package captions;

public final class AnnotationSpan {
    public static final String KEY_TEXT = "text", KEY_POSITION = "position";
    public final String text;
    public final int position;

    public AnnotationSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
