// Stands in for the media library's video encoder: its codec lives in an encoder session (codecHolder).
package encoder;

import android.os.Handler;

import app.dispatch.ActionRunnable;

public final class VideoEncoder {
    public final EncoderSession codecHolder;
    private final Handler handler;

    public VideoEncoder(EncoderSession codecHolder, Handler handler) {
        this.codecHolder = codecHolder;
        this.handler = handler;
    }

    public void signalEndOfInput() {
        handler.post(new ActionRunnable(this, 10));
    }

    public void release() {
        handler.post(new ActionRunnable(codecHolder, 11));
    }
}
