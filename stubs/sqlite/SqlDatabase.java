// Stand-in: AndroidX SQLite's SupportSQLiteDatabase under the name the code uses.
package sqlite;

public interface SqlDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
}
