// Stand-in: Room's AutoMigrationSpec under the name the code uses.
package migration;

public interface AutoMigrationSpec extends androidx.room.migration.AutoMigrationSpec {
}
