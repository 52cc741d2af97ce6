/*
 * Order kinds that Moshi reads and writes as the lowercase names in the Json annotations rather
 * than the constant names.
 */
package app.orders3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OrderType {
    @Json(name = "organic")
    ORGANIC,
    @Json(name = "restock")
    RESTOCK,
    @Json(name = "stockout")
    STOCK_OUT
}
