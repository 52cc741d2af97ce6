// Stand-in: datatransport's SQLiteEventStore (its members are package-private) under the name the code
// uses; it is an app.data.q_2 (the same store under its short name) with the members the code
// reads by their own names: the default encoding, its config, the transport context lookup, the
// cursor helper, its metadata rows and its Function callback.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

import app.data.EventDatabaseHelper;
import app.data.EventStoreConfig;

public class EventStore extends app.data.q_2 {
    /** The encoding of events stored as protobuf. */
    public static final Encoding DEFAULT_ENCODING = app.data.q_2.G.encoding;

    public final EventStoreConfig config;

    public EventStore(EventDatabaseHelper schemaManager, EventStoreConfig config) {
        super(schemaManager);
        this.config = config;
    }

    /** getTransportContextId: the stored id of the transport context, or null when it has none. */
    public Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        return Q(db, transportContext);
    }

    /** tryWithCursor: applies the function to the cursor, then closes it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object tryWithCursor(Cursor cursor, app.data.q_2.a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** SQLiteEventStore.Function: work run on a database or a cursor. */
    public interface DatabaseFunction extends app.data.q_2.a_2<Object, Object> {
        @Override
        Object apply(Object input);
    }

    /** One metadata row of an event: its name and value. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
