// Stand-in: Google Play services measurement's supplier of one integer flag value, under the name
// the code uses.
package app.measurement

interface IntValueSupplier {
    val intValue: Any
}
