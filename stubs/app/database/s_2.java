// Stand-in: Room's RoomDatabase under the name the code uses (Kotlin code names it
// database.BaseDatabase). Room drives it through its real abstract members, which hand on to the
// short-named ones the generated database class overrides: createOpenHelper to d,
// createInvalidationTracker to c, getAutoMigrations to e, getRequiredAutoMigrationSpecs to f and
// getRequiredTypeConverters to g.
package app.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class s_2 extends RoomDatabase {
    /** The open helper d made; Room hands the same one out through getOpenHelper. */
    public i4.b_2 c;

    /** createOpenHelper */
    public abstract i4.b_2 d(g_2 config);

    /** createInvalidationTracker */
    public abstract m_2 c();

    /** getAutoMigrations */
    public abstract List e();

    /** getRequiredAutoMigrationSpecs */
    public abstract Set<Class<? extends e4.a_2>> f();

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> g();

    /** assertNotSuspendingTransaction */
    public final void a() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public final void i() {
        beginTransaction();
    }

    /** endTransaction */
    public final void j() {
        endTransaction();
    }

    /** query(SupportSQLiteQuery, CancellationSignal) without a signal */
    public final Cursor l(SupportSQLiteQuery query) {
        return query(query, null);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        c = d(new g_2(this, config));
        return c;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return e();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.unmodifiableSet(f());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return g();
    }

    /** Empties every table the invalidation tracker was given, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : ((m_2) getInvalidationTracker()).tableNames) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /** What Room's generated delegate does in onCreate: tells the builder's callbacks. */
    void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** What Room's generated delegate does in onOpen: keeps the database, starts invalidation tracking, tells the callbacks. */
    void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
