/*
 * Schema migration that adds a text payload_encoding column to events; rows already in the table
 * get null in it.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adds the {@code payload_encoding} column to {@code events}.
 */
public final class PayloadEncodingMigration implements EventDatabaseHelper.Migration {
    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override
    public void migrate(SQLiteDatabase db) {
        String string = EventDatabaseHelper.INITIAL_LOG_STATE_SQL;
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
