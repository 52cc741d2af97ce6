// Stand-in: datatransport's SQLiteEventStore (its members are package-private) under the name the code
// uses: N is getDb, Q getTransportContextId, m0 tryWithCursor, G the protobuf encoding; a_2 is its
// Function callback.
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class q_2 {
    /** The encoding of events stored as protobuf. */
    public static final n8.b_2 G = y8.q_2.G;

    public final EventDatabaseHelper schemaManager;

    public q_2(EventDatabaseHelper schemaManager) {
        this.schemaManager = schemaManager;
    }

    /** getDb: the writable event database. */
    public SQLiteDatabase N() {
        return schemaManager.getWritableDatabase();
    }

    /** getTransportContextId: the stored id of the transport context, or null when it has none. */
    public Long Q(SQLiteDatabase database, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        return m0(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    /** tryWithCursor: applies the function to the cursor, then closes it. */
    public static <T> T m0(Cursor cursor, a_2<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** SQLiteEventStore.Function: work run on a database or cursor. */
    public interface a_2<T, U> extends y8.q_2.a_2<T, U> {
    }
}
