// Stand-in: datatransport's EventStore as its cleanUp job sees it, under the name the code uses; it is
// the library's EventStore (cleanUp removes the expired events).
package eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public interface ExpiredEventCleaner extends EventStore {
}
