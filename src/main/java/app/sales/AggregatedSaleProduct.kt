/*
 * Serializable per-product GMV split into original, applicable and non-applicable amounts.
 */
package app.sales

import java.io.Serializable

data class AggregatedSaleProduct (
    val productName: String,
    val originalGmv: Double,
    val applicableGmv: Double,
    val nonApplicableGmv: Double
): Serializable
