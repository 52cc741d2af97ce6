// Stand-in: datatransport's SQLiteEventStore payload reader under the name the code uses: joins the
// bytes of every row, in order.
package app.functions;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

public final class CursorReaders {
    public static final app.data.SQLiteEventStore.Function READ_BYTES = input -> {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    };

    private CursorReaders() {
    }
}
