/*
 * Declares a single accessor that hands out a sqlite.OpenHelper.
 */
package app.database;

public interface OpenHelperProvider {
  sqlite.OpenHelper getOpenHelper();
}
