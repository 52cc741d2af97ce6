// Stand-in: Google Play services measurement's holder of the flag defaults in force, under the name
// the code uses.
package app.measurement

object FlagDefaults {
    @JvmField
    val current = FlagSet()
}
