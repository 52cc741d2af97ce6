// Stand-in: Room's InvalidationTracker under the name the code uses.
package app.database;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

public class m_2 extends InvalidationTracker {
    /** The tables as the database names them, which clearAllTables empties. */
    final String[] tableNames;

    public m_2(s_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tableNames = tableNames;
    }
}
