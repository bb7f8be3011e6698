// Stands in for the text library's span that keeps its text horizontal inside vertical text.
package captions;

public final class MarkerSpan {
}
