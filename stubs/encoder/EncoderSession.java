// Stands in for the encoder library's session: it owns a codec and reports its outcome on a completion hub.
package encoder;

import android.media.MediaCodec;

import app.dispatch.CallbackHub;

public final class EncoderSession {
    // Waited on with awaitResult: signaled with a null payload is success, an exception payload is failure.
    public final CallbackHub completion = new CallbackHub(0, null, false);
    // Handed to the codec's error path; records the first failure on completion.
    public final CallbackHub failure = new CallbackHub(this);
    public MediaCodec codec;

    public EncoderSession(MediaCodec codec) {
        this.codec = codec;
    }

    // Frees the codec and ends the session; an outcome stored earlier (a failure) is kept.
    public void release() {
        MediaCodec held = codec;
        codec = null;
        synchronized (completion) {
            if (!completion.signaled) {
                completion.signaled = true;
                completion.notifyAll();
            }
        }
        if (held != null) held.release();
    }
}
