/*
 * Click handler for the order action button. A Dispatched order is confirmed as received, a
 * Delivered order opens feedback, and any other status is ignored. Confirmation chains the
 * repository call and, when rain is shown, a fresh stepper animation. Results go back to the view
 * model through the observer. Each Dispatched click disables the retry button and plays the rain
 * animation, and this handler never re-enables the button.
 */
package earn.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import app.orders.OrderStatus
import app.pelvatra.ClPelvaTra

internal class OrderActionClickHandler(
    private val fragment: EarnFragment,
    private val orderAction: ClPelvaTra,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (orderAction.status == OrderStatus.Dispatched) {
            (fragment.binding.pelvaTra.retryButton as MaterialButton).isEnabled =
                false
            val model = fragment.viewModel
            val orderNumber = orderAction.orderNumber
            // A null summary counts as no rain. The rain branch passes no loading callbacks, so
            // setLoading is called only from the other branch.
            val confirmation: er.b_2 =
                if (model.state.value?.incentivesSummary?.showRainAnimation == true) {
                    // Also waits until the stepper subject completes
                    model.stepperAnimation = bs.b_2()
                    val io = `as`.a_2.b
                    mr.h_2(
                        listOf(
                            mr.i_2(model.ordersRepository.confirmOrderReceived(orderNumber).v(io), dr.b_2.a()),
                            mr.j_2(mr.i_2(model.stepperAnimation.subscribeOn(io), dr.b_2.a()))
                        )
                    )
                } else {
                    mr.i_2(model.ordersRepository.confirmOrderReceived(orderNumber).v(`as`.a_2.b), dr.b_2.a())
                        .m({ model.setLoading(true) }, jr.a_2.d, jr.a_2.c, jr.a_2.c)
                        .n { model.setLoading(false) }
                }
            val observer = lr.f_2(
                { model.onOrderActionError(it) },
                { model.onOrderReceived(orderNumber) }
            )
            // Success calls onOrderReceived, errors call onOrderActionError, and refreshOrders is
            // passed in separately.
            confirmation.n { model.refreshOrders() }.e(observer)
            model.disposables.b(observer)
            fragment.binding.rainAnimation.playAnimation()
        } else if (orderAction.status == OrderStatus.Delivered) {
            fragment.startActivity(fragment.openFeedbackAction(orderAction.orderNumber))
        }
    }
}
