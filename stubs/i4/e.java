// Stand-in: androidx.sqlite's SupportSQLiteStatement under the name the code uses. It hands every
// call on to the statement the real database compiled.
package i4;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public class e implements SupportSQLiteStatement {
    private final SupportSQLiteStatement delegate;

    public e(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    /** bindLong */
    public final void P(int index, long value) {
        delegate.bindLong(index, value);
    }

    /** simpleQueryForString */
    public final String U0() {
        return delegate.simpleQueryForString();
    }

    /** bindNull */
    public final void r0(int index) {
        delegate.bindNull(index);
    }

    /** bindString */
    public final void s(int index, String value) {
        delegate.bindString(index, value);
    }

    /** bindDouble */
    public final void z(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
