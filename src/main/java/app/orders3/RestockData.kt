/*
 * Carries an id, a Double quantity and a reason id, with comments and image nullable.
 */
package app.orders3

data class RestockData(
    val clientProductOrderId: String,
    val quantity: Double,
    val comments: String?,
    val reasonId: String,
    val image: String?,
)
