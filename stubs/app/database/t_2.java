// Stand-in: Room's RoomOpenHelper (with its Delegate and ValidationResult) under the names the code
// uses. The code gives no schema identity hash, so Room records and checks an empty one; the schema
// itself is checked by the delegate's a (onValidateSchema) after migrations.
package app.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class t_2 extends RoomOpenHelper {
    public t_2(g_2 config, a_2 delegate) {
        super(config.configuration, delegate, "", "");
        delegate.database = config.database;
    }

    /** RoomOpenHelper.Delegate */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        s_2 database;

        public a_2(int version) {
            super(version);
        }

        /** onValidateSchema */
        public abstract b_2 a(i4.a_2 db);

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return a(db instanceof i4.a_2 ? (i4.a_2) db : new j4.a_2(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            database.onCreated(db);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            database.onOpened(db);
        }
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
