/*
 * All three fields are nullable strings, and the class is Serializable for Java serialization.
 */
package app.orders3

import java.io.Serializable

data class StockoutAction(
    val id: String?,
    val description: String?,
    val color: String?,
) : Serializable
