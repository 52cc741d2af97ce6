package app.data;

import inject.Factory;

/**
 * Hands out the file name of the event store database.
 */
public final class DbNameFactory implements Factory<String> {
    @Override
    public String get() {
        return "com.google.android.datatransport.events";
    }

    /** The one instance. */
    public static final class InstanceHolder {
        public static final DbNameFactory INSTANCE = new DbNameFactory();
    }
}
