/*
 * Function that accepts a string and does nothing, used as the default reject handler.
 */
package app.orders.ui

internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
