// Stand-in: ExoPlayer's ListenerSet under the name the code uses, for its callback types: a_2 is the
// Event raised on each listener.
package ab;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o {
    private o() {
    }

    /** ListenerSet.Event: invoke is called with each listener. */
    public interface a_2<T> extends ListenerSet.Event<T> {
    }
}
