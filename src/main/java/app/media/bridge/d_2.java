package app.media.bridge;

// The dependency that a bridge set-up (f_2) is built with.
public final class d_2 {
}
