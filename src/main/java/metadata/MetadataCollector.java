// Stand-in: Firebase Transport's event-metadata cursor reader (SQLiteEventStore.loadMetadata):
// collects each row (event_id, name, value) into the given map, by event id.
package metadata;

import android.database.Cursor;

import eventstore.EventStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MetadataCollector implements EventStore.DatabaseFunction {
    /**
     * Filled in place: the caller's map gains a set for each event id not yet in it.
     */
    public final Map<Long, Set<EventStore.Metadata>> metadata;
    public final int kind;

    public MetadataCollector(Map<Long, Set<EventStore.Metadata>> metadata, int kind) {
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        // Reads from wherever the cursor stands to its end, so rows it has already passed are not
        // seen; columns are read by position: 0 event id, 1 name, 2 value.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<EventStore.Metadata> entries = metadata.get(eventId);
            // The first row of an event id creates its set; later rows join it, and the HashSet
            // drops an entry equal to one it already holds.
            if (entries == null) {
                entries = new HashSet<>();
                metadata.put(eventId, entries);
            }
            entries.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // The result carries nothing; the filled map is the output.
        return null;
    }
}
