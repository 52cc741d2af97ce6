// Stand-in: Room's CursorUtil under the name the code uses.
package g4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {}

    /** getColumnIndexOrThrow */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
