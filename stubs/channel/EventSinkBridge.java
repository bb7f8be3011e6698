// Stands in for the plugin host's event sink: events go to it until the stream ends.
package channel;

public interface EventSinkBridge extends app.channel.ErrorSink {
    void success(Object event);

    void endOfStream();
}
