// Stand-in: ExoPlayer's ListenerSet callbacks (com.google.android.exoplayer2.util.ListenerSet.Event
// and IterationFinishedEvent) under the names the code uses; each is a real ListenerSet callback.
package listeners;

public final class ListenerList {
    private ListenerList() {
    }

    /** ListenerSet.Event: runs for each listener of the set. */
    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
        @Override
        void invoke(Object listener);
    }

    /**
     * ListenerSet.IterationFinishedEvent: runs for each listener once an iteration ends, with the
     * flags of the events sent in it. The code names the method bindSparseArray.
     */
    public interface IterationFinishedEvent
            extends com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Object> {
        void bindSparseArray(Object listener, FlagSet flags);

        @Override
        default void invoke(Object listener, com.google.android.exoplayer2.util.FlagSet flags) {
            bindSparseArray(listener, new FlagSet(flags));
        }
    }
}
