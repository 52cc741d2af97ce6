/*
 * Wraps a single basket hash string.
 */
package cart

data class BasketData(
    val hash: String
)
