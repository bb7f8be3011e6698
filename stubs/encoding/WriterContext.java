// Stands in for the encoding library's output a writer writes into.
package encoding;

public interface WriterContext {
}
