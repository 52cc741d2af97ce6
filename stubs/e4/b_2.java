// Stand-in: Room's Migration under the name the code uses. Room runs it through migrate, which
// hands the database on to the code's a in the code's database type.
package e4;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate */
    public abstract void a(i4.a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(database instanceof i4.a_2 ? (i4.a_2) database : new j4.a_2(database));
    }
}
