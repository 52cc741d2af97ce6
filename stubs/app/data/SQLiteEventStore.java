// Stand-in: datatransport's SQLiteEventStore under the name the code uses (a third name of the same
// store, after app.data.q_2 and eventstore.EventStore, whose members it has): its database, clock,
// package name, the counts of dropped events, and its Function callback.
package app.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

import app.encoding.Encoding;
import app.metrics.LogEventDropped;

import javax.inject.Provider;

public class SQLiteEventStore extends eventstore.EventStore {
    /** The encoding of events stored as protobuf. */
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public final Clock wallClock;
    public final Provider<String> packageName;

    public SQLiteEventStore(EventDatabaseHelper schemaManager, EventStoreConfig config, Clock wallClock,
            Provider<String> packageName) {
        super(schemaManager, config);
        this.wallClock = wallClock;
        this.packageName = packageName;
    }

    /** The writable event database. */
    public SQLiteDatabase getDb() {
        return N();
    }

    /** Adds count to the events of the log source dropped for the reason, in one transaction. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getDb();
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        db.beginTransaction();
        try {
            boolean exists = (Boolean) tryWithCursor(
                    db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key),
                    cursor -> ((android.database.Cursor) cursor).getCount() > 0);
            if (!exists) {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{count, key[0], key[1]});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** SQLiteEventStore.Function: work run on a database or a cursor. */
    public interface Function extends eventstore.EventStore.DatabaseFunction {
    }
}
