// Stands in for ExoPlayer's Player interface, as far as a controller polls it.
package exo;

public interface PlayerHandle {
    Object getCurrentItem();

    // 1 idle, 2 buffering, 3 ready, 4 ended.
    int getPlaybackState();

    boolean isPlaying();
}
