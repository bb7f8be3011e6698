package app.streams;

import app.channel.ErrorSink;

// Reports errors on the channel that the host opened.
public final class ErrorReporter {
    public final ErrorSink channel;

    public ErrorReporter(ErrorSink channel) {
        // channel is kept as given.
        this.channel = channel;
    }
}
