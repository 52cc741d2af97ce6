/*
 * Holds one address record: id, query text, string fields, user-confirmation flag and coordinates.
 */
package geo

data class AddressInfo(
    val uuid: String,
    val query: String,
    val data: Map<String, String>,
    val confirmedByUser: Boolean,
    val latitude: Double,
    val longitude: Double
)
