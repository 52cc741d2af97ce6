package cartevents

/**
 * A change the user asks for on the product shown: put it in the cart, change its quantity, or
 * take it out.
 */
sealed class CartEvent {
    object Add : CartEvent()

    object Update : CartEvent()

    object Remove : CartEvent()
}
