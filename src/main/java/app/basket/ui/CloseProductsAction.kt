/*
 * Closes products through the view model, subscribes to the cart, calls sortingShowCart, then
 * navigates back.
 */
package app.basket.ui

internal class CloseProductsAction(private val fragment: ProductsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeProducts()

        fragment.viewModel.subscribeToCart()
        fragment.viewModel.sortingShowCart()

        fragment.activity?.onBackPressed()
    }
}
