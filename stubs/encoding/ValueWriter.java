// Stands in for the encoding library's writer of a single value.
package encoding;

public interface ValueWriter {
    void handleEvent(Object value, WriterContext context);
}
