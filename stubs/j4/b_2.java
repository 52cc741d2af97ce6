// Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper under the name the code uses. The real
// class is final, so this builds a real one through FrameworkSQLiteOpenHelperFactory and hands
// every call on to it. The callback given (Room's open helper) sees each database as the code's
// database type, the same object for as long as the real helper keeps the same database.
package j4;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class b_2 implements i4.b_2 {
    private final SupportSQLiteOpenHelper delegate;
    private a_2 wrapped;

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        delegate = new FrameworkSQLiteOpenHelperFactory().create(
                new SupportSQLiteOpenHelper.Configuration.Builder(context)
                        .name(name)
                        .callback(new Forwarder(callback))
                        .noBackupDirectory(useNoBackupDirectory)
                        .build());
    }

    private synchronized a_2 wrap(SupportSQLiteDatabase database) {
        if (wrapped == null || wrapped.delegate != database) {
            wrapped = new a_2(database);
        }
        return wrapped;
    }

    @Override
    public a_2 Y() {
        return getWritableDatabase();
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public a_2 getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    @Override
    public a_2 getReadableDatabase() {
        return wrap(delegate.getReadableDatabase());
    }

    @Override
    public void close() {
        delegate.close();
    }

    /** Hands each open step on to the given callback with the database in the code's type. */
    private final class Forwarder extends SupportSQLiteOpenHelper.Callback {
        private final SupportSQLiteOpenHelper.Callback callback;

        Forwarder(SupportSQLiteOpenHelper.Callback callback) {
            super(callback.version);
            this.callback = callback;
        }

        @Override
        public void onConfigure(SupportSQLiteDatabase db) {
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }

        @Override
        public void onCorruption(SupportSQLiteDatabase db) {
            callback.onCorruption(wrap(db));
        }
    }
}
