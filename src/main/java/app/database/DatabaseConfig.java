/*
 * Holds the settings a database is opened with and decides from them whether a version change
 * needs a migration. Every field is final and set once in the constructor, and canMigrate reads
 * only allowDowngrade and requireMigration.
 */
package app.database;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class    DatabaseConfig {
    public final sqlite.OpenHelper.Factory openHelperFactory;
  public final Context context;
  public final String databaseName;
  public final Database.Callback callback;


  public final Database.MigrationContainer migrationContainer;
  public final Executor queryExecutor;
  public final boolean multiInstanceEnabled;
  public final boolean allowDowngrade;
  public final boolean requireMigration;
  public final List<Object> typeConverters;
  public final List<migration.AutoMigrationSpec> migrations;

  /**
   * The second executor argument becomes queryExecutor. Multi-instance support is fixed off, and
   * both lists start as immutable empty lists, so adding to typeConverters or migrations throws
   * UnsupportedOperationException.
   */
  public DatabaseConfig(Context context, String databaseName, sqlite.OpenHelper.Factory openHelperFactory,Database.Callback callback, Database.MigrationContainer container, Executor executor2, Executor executor3, boolean requireMigration, boolean allowDowngrade) {
    this.openHelperFactory = openHelperFactory;
    this.context = context;
    this.databaseName = databaseName;
    this.callback = callback;
    this.migrationContainer = container;
    this.queryExecutor = executor2;


    this.multiInstanceEnabled = false;

    this.allowDowngrade = allowDowngrade;

    this.requireMigration = requireMigration;
    this.typeConverters = Collections.emptyList();
    this.migrations = Collections.emptyList();
  }

  /**
   * Returns whether a migration is required between the two versions; a downgrade needs none
   * when downgrades are allowed.
   */
  public final boolean canMigrate(int fromVersion, int toVersion) {
    boolean result = true;
    boolean isDowngrade;
    if (fromVersion > toVersion) {
      isDowngrade = true;
    } else {
      isDowngrade = false;
    }

    // Example: fromVersion 3 and toVersion 2 with allowDowngrade set return false before
    // requireMigration is read, while 1 to 2 falls through and returns requireMigration as it is.
    if (isDowngrade && this.allowDowngrade) {
      return false;
    }
    return !this.requireMigration ? false : result;
  }
}
