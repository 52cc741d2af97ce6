/*
 * Groups the file store, application and config provider used to persist config snapshots, plus a
 * mutable result slot that ObserverDispatcher clears on error.
 */
package app.filters;

import android.app.Application;

import configuration.ConfigProvider;
import snapshots.ConfigSnapshot;

public final class StoreHolder {
   public final Application application;
   public final FileStore store;
   public final ConfigProvider config;
   /**
    * Not set by the constructor, so it starts out null.
    */
   public ConfigSnapshot result;

   public StoreHolder(FileStore store, Application application, ConfigProvider config) {
      this.store = store;
      this.application = application;
      this.config = config;
   }
}
