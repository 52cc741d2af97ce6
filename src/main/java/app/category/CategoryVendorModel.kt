/*
 * Carries a category id and name, a vendor id and a page number.
 */
package app.category

data class CategoryVendorModel(
    val categoryId: String,
    @JvmField val categoryName: String,
    val vendorId: String,
    val currentPage: Int,
)
