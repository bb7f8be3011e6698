// Stands in for the rendering library's holder of the content being rendered.
package render;

public final class RenderHolder {
    private final Object content;

    public RenderHolder(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
