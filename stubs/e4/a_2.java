// Stand-in: Room's AutoMigrationSpec under the name the code uses.
package e4;

import androidx.room.migration.AutoMigrationSpec;

public interface a_2 extends AutoMigrationSpec {
}
