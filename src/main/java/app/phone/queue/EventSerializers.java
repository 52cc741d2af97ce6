// Stand-in: the messaging library's holder of the encoder that turns analytics event payloads into
// bytes for the transport.
package app.phone.queue;

import encoding.StreamEncoder;

public final class EventSerializers {
    /**
     * The payload encoder; set by whoever configures the transport, null before that.
     */
    public static volatile StreamEncoder encoder;

    private EventSerializers() {
    }
}
