// Stand-in: Room's RoomDatabase under the second name the code uses; it is the same class as
// app.database.s_2.
package database

typealias BaseDatabase = app.database.s_2
