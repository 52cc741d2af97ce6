// Stand-in: the messaging library's client event (the payload its transport sends) under the name
// the code uses; the encoder of app.phone.queue.EventSerializers turns it into bytes.
package events;

public interface EventPayload {
}
