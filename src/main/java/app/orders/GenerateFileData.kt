/*
 * Bundles a FileData together with an OrderReceipt in one value.
 */
package app.orders

import app.country.FileData

data class GenerateFileData(
    @JvmField val fileData: FileData,
    val orderReceipt: OrderReceipt
)
