/*
 * Holds one int and uses it three ways: as a version cut-off in keepIfNewer, as the version
 * written to a database, and as the value sent to a session dispatcher.
 */
package app.database;

import arch.ValueFunction;
import drm.SessionEvents;
import playerutil.ValueSink;
import reactive.ObjectPredicate;
import sqlite.SqlDatabase;

public final class VersionGate implements ValueFunction, ValueSink, ObjectPredicate {
    public final int threshold;

    /**
     * With threshold 5, a lastVersion of 5 or lower gives FALSE, while 6 returns the fallback
     * argument unchanged.
     */
    @Override
    public final Object keepIfNewer(Object p0, Object p1) {
        final int threshold = this.threshold;
        Integer lastVersion = (Integer) p0;
        Boolean fallback = (Boolean) p1;
        ss.j_2.f(lastVersion, "lastVersion");
        return lastVersion.intValue() <= threshold ? Boolean.FALSE : fallback;
    }

    public VersionGate(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Object apply(final Object o) {
        final int threshold = this.threshold;
        ((SqlDatabase) o).setVersion(threshold);
        return null;
    }

    /**
     * Forwards the threshold to the dispatcher.
     */
    @Override
    public final void accept(final Object o) {
        final int threshold = this.threshold;
        ((SessionEvents.Dispatcher) o).dispatch(threshold);
    }
}
