// Stand-in: Google's transport SQLiteEventStore (datatransport runtime) under the name the code uses:
// G is its protobuf encoding, B0 hasPendingEventsFor; a_2 is its Function callback.
package y8;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class q_2 {
    /** The encoding of events stored as protobuf. */
    public static final n8.b_2 G = new n8.b_2(Encoding.of("proto"));

    public final EventStore store;

    public q_2(EventStore store) {
        this.store = store;
    }

    /** EventStore.hasPendingEventsFor. */
    public boolean B0(TransportContext transportContext) {
        return store.hasPendingEventsFor(transportContext);
    }

    /** SQLiteEventStore.Function: work run on a database or cursor. */
    public interface a_2<T, U> {
        U apply(T input);
    }
}
