package app.audio;

import app.pair.TaggedPair;
import app.tagged.TaggedDelegate;

import android.os.Handler;

/** An audio renderer's event side: its sink listener and the dispatcher that reports to the player. */
public final class AudioRenderer {
    /** Told about audio events on the dispatcher's handler; supplied by the player. */
    public interface EventListener {
        void onAudioSinkError(Exception error);
    }

    // first: the Handler events are posted on (null for none), second: the EventListener.
    public final TaggedPair eventDispatcher;
    // The audio sink reports its errors to it.
    public final TaggedDelegate sinkListener = new TaggedDelegate(this);

    public AudioRenderer(Handler handler, EventListener listener) {
        // The listener becomes the pair's second value, which AudioEventRunnable casts back to
        // EventListener before calling it.
        this.eventDispatcher = new TaggedPair(0, handler, listener);
    }
}
