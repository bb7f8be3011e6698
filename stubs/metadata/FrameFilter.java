// Stands in for the metadata library's filter of ID3 frame ids.
package metadata;

public interface FrameFilter {
    boolean matchesTag(int majorVersion, int id0, int id1, int id2, int id3);
}
