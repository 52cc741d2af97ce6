// Stand-in: Room's EntityInsertionAdapter under the name the code uses. Room binds each entity
// through bind, which hands the statement on to the code's b in the code's statement type.
package d4;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i_2<T> extends EntityInsertionAdapter<T> {
    public i_2(app.database.s_2 database) {
        super(database);
    }

    /** bind */
    public abstract void b(i4.e statement, T entity);

    /** insert(T[]) */
    public final void c(T[] entities) {
        insert(entities);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        b(statement instanceof i4.e ? (i4.e) statement : new i4.e(statement), entity);
    }
}
