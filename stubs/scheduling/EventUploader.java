// Stand-in: datatransport's Uploader under the name the code uses: the event store it reads pending
// events from and records sent ones in.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class EventUploader {
    public final EventStore eventStore;

    public EventUploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
