// Stand-in: AndroidX SQLite's SupportSQLiteOpenHelper (and its Factory) under the name the code uses.
package sqlite;

public interface OpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {
    interface Factory extends androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    }
}
