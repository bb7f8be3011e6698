// Stands in for the streaming library's reference to a media segment.
package segments;

public final class SegmentRef {
}
