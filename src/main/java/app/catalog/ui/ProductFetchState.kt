/*
 * Three singleton states for a product fetch: loading, empty or failed.
 */
package app.catalog.ui

sealed class ProductFetchState {
    object Loading : ProductFetchState()

    object Empty : ProductFetchState()

    object Failure : ProductFetchState()
}
