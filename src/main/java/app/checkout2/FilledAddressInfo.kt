/*
 * Pairs the typed address query with its address field values, keyed by string name.
 */
package app.checkout2

data class FilledAddressInfo(
    val addressQuery : String,
    val addressData : Map<String, String>
) {
    override fun toString(): String = "FilledAddressInfo(addressQuery=$addressQuery, addressData=$addressData)"
}
