// Stands in for the media library's extractor output: it makes the track outputs.
package a3;

public interface n_2 {
    x_2 d(int id, int trackType);
}
