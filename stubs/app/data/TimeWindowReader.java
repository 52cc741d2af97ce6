// Stand-in: datatransport's SQLiteEventStore time-window reader under the name the code uses: the
// window runs from the last metrics upload (the first row) to now.
package app.data;

import android.database.Cursor;

import app.metrics.TimeWindow;

public final class TimeWindowReader implements SQLiteEventStore.Function {
    public final long now;

    public TimeWindowReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
