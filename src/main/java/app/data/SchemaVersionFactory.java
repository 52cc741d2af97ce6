package app.data;

import inject.Factory;

/**
 * Hands out the schema version of the event store database: the number of migration steps.
 */
public final class SchemaVersionFactory implements Factory<Integer> {
    @Override
    public Integer get() {
        return EventDatabaseHelper.MIGRATIONS.size();
    }

    /** The one instance. */
    public static final class InstanceHolder {
        public static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();
    }
}
