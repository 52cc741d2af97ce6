// Stand-in: androidx.sqlite's SupportSQLiteDatabase under the name the code uses, with the short
// names the code calls handing on to the real members.
package i4;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface a_2 extends SupportSQLiteDatabase {
    /** setTransactionSuccessful */
    default void R() {
        setTransactionSuccessful();
    }

    /** query(String) */
    default Cursor Z(String query) {
        return query(query);
    }

    /** execSQL(String) */
    default void r(String sql) {
        execSQL(sql);
    }

    /** getPath */
    default String x0() {
        return getPath();
    }
}
