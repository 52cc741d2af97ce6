/*
 * Keeps an SQLite schema of queued transport events, their metadata and per-backend contexts in
 * step with the ordered MIGRATIONS list. Creating, upgrading and downgrading all go through
 * upgrade, which runs the list entries from the old version's index up to the new version.
 * SchemaVersionFactory uses the list's size as the version, so appending a migration raises it.
 * SQLiteOpenHelper calls onConfigure before the others, so foreign keys are on whenever a
 * migration runs.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Opens the event store database and brings its schema to the requested version, one migration a
 * version step (the first creates the tables). A downgrade drops the tables and builds them anew.
 */
public final class EventDatabaseHelper extends SQLiteOpenHelper {
    /** Records the time the metrics window starts. */
    public static final String INITIAL_LOG_STATE_SQL =
            "INSERT INTO global_log_event_state VALUES (" + System.currentTimeMillis() + ")";

    /** One step of the schema. */
    public interface Migration {
        void migrate(SQLiteDatabase db);
    }

    /**
     * Version 1. The unique index on (backend_name, priority) allows one context row for each
     * backend and priority.
     */
    static final Migration CREATE_TABLES = db -> {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL,FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX events_backend_id on events(context_id)");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)");
    };

    /**
     * Version 4. Events that already exist get inline = 1. Rows of event_payloads are keyed by
     * (sequence_num, event_id) and are deleted together with their event.
     */
    static final Migration INLINE_PAYLOADS = db -> {
        db.execSQL("ALTER TABLE events ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1");
        db.execSQL("DROP TABLE IF EXISTS event_payloads");
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,PRIMARY KEY (sequence_num, event_id))");
    };

    /** The migration to version n is at index n - 1. */
    static final List<Migration> MIGRATIONS = Arrays.asList(
            CREATE_TABLES,
            TransportSchemaMigration.TRANSPORT_CONTEXTS,
            PayloadEncodingMigration.INSTANCE,
            INLINE_PAYLOADS,
            TransportSchemaMigration.LOG_EVENTS);

    /**
     * Kept because SQLiteOpenHelper passes no version to onCreate.
     */
    private final int schemaVersion;

    public EventDatabaseHelper(Context context, String name, int schemaVersion) {
        super(context, name, null, schemaVersion);
        this.schemaVersion = schemaVersion;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Without this, the ON DELETE CASCADE clauses do nothing, and deleting an event would
        // leave its metadata and payload rows behind.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new database counts as version 0, so every migration up to schemaVersion runs, in list
        // order.
        upgrade(db, 0, schemaVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only tables that later migrations add use IF EXISTS, because the old schema may be older
        // than them. The first three tables come from version 1.
        db.execSQL("DROP TABLE events");
        db.execSQL("DROP TABLE event_metadata");
        db.execSQL("DROP TABLE transport_contexts");
        db.execSQL("DROP TABLE IF EXISTS event_payloads");
        db.execSQL("DROP TABLE IF EXISTS log_event_dropped");
        db.execSQL("DROP TABLE IF EXISTS global_log_event_state");
        upgrade(db, 0, newVersion);
    }

    private void upgrade(SQLiteDatabase db, int fromVersion, int toVersion) {
        // With five migrations, a request for version 6 throws before any step runs.
        if (toVersion > MIGRATIONS.size()) {
            throw new IllegalArgumentException("Migration from " + fromVersion + " to " + toVersion
                    + " was requested, but cannot be performed. Only " + MIGRATIONS.size()
                    + " migrations are provided");
        }
        // Going from 2 to 5 runs indices 2, 3 and 4: the payload encoding step, INLINE_PAYLOADS
        // and LOG_EVENTS.
        for (int version = fromVersion; version < toVersion; version++) {
            MIGRATIONS.get(version).migrate(db);
        }
    }
}
