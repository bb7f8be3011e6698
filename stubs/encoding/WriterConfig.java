// Stands in for the encoding library's configuration of the writers for each type.
package encoding;

public final class WriterConfig {
}
