// Stand-in: Room's DatabaseConfiguration under the name the code uses. It holds the real
// configuration Room passed to createOpenHelper, and the database being opened with it.
package app.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class g_2 {
    public final DatabaseConfiguration configuration;
    /** context */
    public final Context b;
    /** name */
    public final String c;
    final s_2 database;

    g_2(s_2 database, DatabaseConfiguration configuration) {
        this.database = database;
        this.configuration = configuration;
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
