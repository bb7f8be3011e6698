// Stands in for the encoding library's writer of an object's fields.
package encoding;

public interface ObjectWriter {
    void handleEvent(Object value, WriterContext context);
}
