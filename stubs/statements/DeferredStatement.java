// Stand-in: Room's AutoClosingRoomOpenHelper statement (internal in Room) under the name the code
// uses: the SQL and the arguments bound so far, kept until the statement runs on an open database.
package statements;

import java.util.ArrayList;
import java.util.List;

public final class DeferredStatement {
    public final String sql;
    /** Arguments by position, from 1 at index 0; a gap holds null. */
    public final List<Object> bindArgs = new ArrayList<>();

    public DeferredStatement(String sql) {
        this.sql = sql;
    }
}
