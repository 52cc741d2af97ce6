/*
 * Two schema migration steps share one class, with kind choosing the step: 0 adds an extras blob
 * to transport_contexts and moves its unique index to include extras, any other value recreates
 * the dropped-event and global state tables and seeds the state.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema migrations: the extras column and unique index on transport_contexts,
 * and the recreated log event tables.
 */
public final class TransportSchemaMigration implements EventDatabaseHelper.Migration {
    public static final TransportSchemaMigration TRANSPORT_CONTEXTS = new TransportSchemaMigration(0);
    public static final TransportSchemaMigration LOG_EVENTS = new TransportSchemaMigration(1);
    public final int kind;

    @Override
    public void migrate(SQLiteDatabase db) {
        switch (this.kind) {
            case 0: {
                String string = EventDatabaseHelper.INITIAL_LOG_STATE_SQL;
                db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
                // Created before the old index is dropped; every existing row gets null extras,
                // and SQLite treats nulls as distinct in a unique index, so existing rows cannot
                // conflict on it.
                db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
                db.execSQL("DROP INDEX contexts_backend_priority");
                return;
            }
            default: {
                String string = EventDatabaseHelper.INITIAL_LOG_STATE_SQL;
                // Dropping first makes the step repeatable: earlier copies of both tables and
                // their rows are discarded before recreation.
                db.execSQL("DROP TABLE IF EXISTS log_event_dropped");
                db.execSQL("DROP TABLE IF EXISTS global_log_event_state");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                // Seeds the state table with the helper's shared statement, after the CREATE so
                // the table exists.
                db.execSQL(EventDatabaseHelper.INITIAL_LOG_STATE_SQL);
                return;
            }
        }
    }

    public TransportSchemaMigration(int kind) {
        this.kind = kind;
    }
}
