// Stand-in: a stateless singleton of the messaging library that the code reads as
// QueueState.current.
package app.phone.queue;

public final class QueueState {
    public static final QueueState current = new QueueState();

    private QueueState() {
    }
}
