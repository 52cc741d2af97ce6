/*
 * Subscribes the view model to the cart, then starts the intent from the fragment's
 * openCartAction().
 */
package app.basket.ui

internal class OpenCartAction(private val fragment: ProductsFragment) : () -> Unit {

    override fun invoke() {
        with(fragment.viewModel) { subscribeToCart() }
        fragment.startActivity(fragment.openCartAction())
    }
}
