package app.database;

public abstract class EntityInsertionAdapter<T> extends SharedSqliteStatement {

  public EntityInsertionAdapter(final Database database) {
    super(database);
  }

  /**
   * Binds the values of the entity to the statement.
   */
  public abstract void bind(sqlite.CompiledStatement statement, T entity);

  /**
   * Inserts the given entities into the database.
   */
  public final void insert(final T[] entities) {
    // Throws before any statement is compiled when called on the main thread.
    this.database.assertNotMainThread();
    final sqlite.CompiledStatement stmt;
    // Whoever wins the flag reuses the shared statement. A concurrent caller compiles its own.
    if (this.lock.compareAndSet(false, true)) {
      if (this.statement == null) {
        this.statement = this.createNewStatement();
      }
      stmt = this.statement;
    } else {
      // The shared statement is already in use
      stmt = this.createNewStatement();
    }
    try {
      for (T entity : entities) {
        this.bind(stmt, entity);
        stmt.executeInsert();
      }
    } finally {
      // The flag is released only by the call that claimed it. An empty array inserts nothing.
      if (stmt == this.statement) {
        this.lock.set(false);
      }
    }
  }
}
