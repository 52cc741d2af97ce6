/*
 * Shared do-nothing action, used as the negative coupon-dialog choice.
 */
package app.basket.ui

object NoOpAction : Function0<Unit> {
	override fun invoke() = Unit
}
