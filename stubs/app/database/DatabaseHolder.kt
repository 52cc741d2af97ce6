// Stand-in: Room's InvalidationTracker state, under the name the code uses: whether its triggers are
// set up on the open database ([isEncrypted]) and the per-table trigger states guarded by [lock].
// When the database auto-closes both are reset so the triggers are set up again on reopening.
package app.database

class DatabaseHolder(tableCount: Int) {
    @JvmField var isEncrypted = false
    @JvmField val lock = TriggerStates(tableCount)

    /** Room's ObservedTableTracker trigger states: one flag a table, and whether they need syncing. */
    class TriggerStates(tableCount: Int) {
        @JvmField val bits = BooleanArray(tableCount)
        @JvmField var isModified = false
    }
}
