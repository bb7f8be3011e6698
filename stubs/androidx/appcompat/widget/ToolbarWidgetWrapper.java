// Stands in for appcompat's decor toolbar wrapper around a Toolbar.
package androidx.appcompat.widget;

public final class ToolbarWidgetWrapper {
    public final Toolbar toolbar;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
