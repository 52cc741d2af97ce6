// Stand-in: Room's RoomDatabase under the name the code's Room copies use (Database.Callback and
// Database.MigrationContainer are RoomDatabase's own nested classes).
package app.database;

public abstract class Database extends androidx.room.RoomDatabase {
}
