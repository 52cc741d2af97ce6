// Stand-in: datatransport's SQLiteEventStore cursor functions under the name the code uses; H tells
// whether the cursor holds a row.
package d4;

import android.database.Cursor;

public final class c_2 implements app.data.q_2.a_2<Cursor, Object> {
    /** Whether the query found a row. */
    public static final c_2 H = new c_2(0);

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
