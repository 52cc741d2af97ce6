/*
 * Supplies an EventDatabaseHelper: each get builds one from the injected context factory plus
 * fixed singleton factories for the database name and schema version, which callers cannot
 * replace.
 */
package app.data;

import android.content.Context;

import inject.Factory;

/**
 * Builds an {@link EventDatabaseHelper} from a context, a database name and a schema version.
 */
public final class DatabaseProvider implements Factory {
    public final Factory<Context> contextProvider;
    public final Factory<String> nameProvider;
    public final Factory<Integer> versionProvider;

    public DatabaseProvider(Factory contextFactory) {
        DbNameFactory nameFactory = DbNameFactory.InstanceHolder.INSTANCE;
        SchemaVersionFactory versionFactory = SchemaVersionFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextFactory;
        this.nameProvider = nameFactory;
        this.versionProvider = versionFactory;
    }

    @Override
    public Object get() {
        // A new helper is created on every call.
        return new EventDatabaseHelper(this.contextProvider.get(), this.nameProvider.get(), this.versionProvider.get().intValue());
    }
}
