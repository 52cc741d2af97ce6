// Stand-in: datatransport's SQLiteEventStore.loadEvents cursor reader under the name the code uses:
// each row (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline)
// becomes a stored event of the transport context, added to the list. A payload kept outside the
// row is read from event_payloads, its parts in order.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Appends each remaining cursor row to events as a StoredEvent of the given transport context. A
 * payload kept outside the row is read through store.N(). apply always returns null, and kind is
 * stored but never read here.
 */
public final class EventCursorReader implements EventStore.DatabaseFunction {
    public final EventStore store;
    public final List<Object> events;
    public final TransportContext transportContext;
    public final int kind;

    public EventCursorReader(EventStore store, List<Object> events, TransportContext transportContext, int kind) {
        this.store = store;
        this.events = events;
        this.transportContext = transportContext;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inline = cursor.getInt(7) != 0;
            EventInternal.Builder builder = EventInternal.builder()
                    .setTransportName(cursor.getString(1))
                    .setEventMillis(cursor.getLong(2))
                    .setUptimeMillis(cursor.getLong(3));
            Encoding encoding = toEncoding(cursor.getString(4));
            byte[] bytes = inline ? cursor.getBlob(5) : readPayload(store.N(), id);
            builder.setEncodedPayload(new EncodedPayload(encoding, bytes));
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            events.add(new StoredEvent(id, transportContext, builder.build()));
        }
        return null;
    }

    private static Encoding toEncoding(String name) {
        return name == null ? EventStore.DEFAULT_ENCODING : Encoding.of(name);
    }

    private static byte[] readPayload(SQLiteDatabase db, long eventId) {
        Cursor cursor = db.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (cursor.moveToNext()) {
                byte[] part = cursor.getBlob(0);
                out.write(part, 0, part.length);
            }
        } finally {
            cursor.close();
        }
        return out.toByteArray();
    }
}
