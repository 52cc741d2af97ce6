/*
 * Holds a quantity step, a restock quantity and a restock availability text, and is Serializable
 * like the order product types.
 */
package app.orders3

import java.io.Serializable

data class ProductAvailability(
    val step: Double,
    val quantityForRestock: Double,
    val restockCreationAvailableness: String
) : Serializable
