package search2

/**
 * What the search screen shows: the results, the cart count for the badge, or why there is nothing
 * to show.
 */
sealed class SearchState {
    object NoConnection : SearchState()
    object Loading : SearchState()
    object Empty : SearchState()
    data class Results(val products: List<Product>) : SearchState()
    data class CartCount(val count: Int) : SearchState()
    data class Error(val message: String) : SearchState()
}
