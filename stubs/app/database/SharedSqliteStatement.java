// Stand-in: Room's SharedSQLiteStatement under the name the code uses, with the fields its
// EntityInsertionAdapter reads: one compiled statement shared by whoever holds the lock.
package app.database;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    protected final Database database;
    protected final AtomicBoolean lock = new AtomicBoolean(false);
    protected sqlite.CompiledStatement statement;

    public SharedSqliteStatement(Database database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    protected abstract String createQuery();

    /** Compiles the query anew on the database. */
    protected sqlite.CompiledStatement createNewStatement() {
        return new sqlite.CompiledStatement(database.compileStatement(createQuery()));
    }
}
