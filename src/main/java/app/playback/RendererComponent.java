package app.playback;

/** A renderer that the player drives. */
public final class RendererComponent {
}
