package app.audio;

import app.pair.TaggedPair;

/** Delivers one audio event to the dispatcher's listener. Kind 1: an audio sink error. */
public final class AudioEventRunnable implements Runnable {
    private final TaggedPair dispatcher;
    private final Object event;
    private final int kind;

    public AudioEventRunnable(TaggedPair dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing; for kind 1 the event must be an Exception, or the cast throws.
        if (kind == 1) ((AudioRenderer.EventListener) dispatcher.second).onAudioSinkError((Exception) event);
    }
}
