// Stand-in: the messaging library's holder of its queue's current state, under the name the code
// uses; null until the queue starts.
package app.phone.queue;

public final class QueueState {
    public static volatile Object current;

    private QueueState() {
    }
}
