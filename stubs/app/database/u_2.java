// Stand-in: Room's RoomSQLiteQuery (a query with its bound arguments, kept in a shared pool) under
// the name the code uses. Room's class is final with a private constructor, so this is the same
// holder: it binds its arguments to the program the real database compiles.
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.TreeMap;

/**
 * Keeps a SQL string and its arguments by 1-based index in typed arrays, then replays them onto a
 * statement in bindTo. Unlike Room's RoomSQLiteQuery, this stub has no acquire or release methods,
 * so nothing here adds queries to the pool J or takes them from it.
 */
public final class u_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    /** queryPool: released queries by capacity */
    public static final TreeMap<Integer, u_2> J = new TreeMap<>();

    /** query */
    public volatile String B;
    /** capacity */
    public final int H;
    /** argCount */
    public int I;

    private final long[] longBindings;
    private final double[] doubleBindings;
    private final String[] stringBindings;
    private final byte[][] blobBindings;
    private final int[] bindingTypes;

    public u_2(int capacity) {
        H = capacity;
        int limit = capacity + 1;
        bindingTypes = new int[limit];
        longBindings = new long[limit];
        doubleBindings = new double[limit];
        stringBindings = new String[limit];
        blobBindings = new byte[limit][];
    }

    /** bindNull */
    public void r0(int index) {
        bindNull(index);
    }

    /** bindString */
    public void s(int index, String value) {
        bindString(index, value);
    }

    @Override
    public String getSql() {
        return B;
    }

    @Override
    public int getArgCount() {
        return I;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index <= I; index++) {
            switch (bindingTypes[index]) {
                case NULL:
                    statement.bindNull(index);
                    break;
                case LONG:
                    statement.bindLong(index, longBindings[index]);
                    break;
                case DOUBLE:
                    statement.bindDouble(index, doubleBindings[index]);
                    break;
                case STRING:
                    statement.bindString(index, stringBindings[index]);
                    break;
                case BLOB:
                    statement.bindBlob(index, blobBindings[index]);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(bindingTypes, NULL);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
        B = null;
    }

    @Override
    public void close() {
    }
}
