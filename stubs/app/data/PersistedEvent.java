// Stand-in: datatransport's PersistedEvent under the name the code uses: an event as the store keeps
// it, with its row id and transport context.
package app.data;

import com.google.android.datatransport.runtime.TransportContext;

import app.transport.LogEvent;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final LogEvent event;

    public PersistedEvent(long id, TransportContext transportContext, LogEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
