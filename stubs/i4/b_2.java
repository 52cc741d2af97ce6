// Stand-in: androidx.sqlite's SupportSQLiteOpenHelper under the name the code uses.
package i4;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface b_2 extends SupportSQLiteOpenHelper {
    /** getWritableDatabase, as the code's database type */
    a_2 Y();
}
