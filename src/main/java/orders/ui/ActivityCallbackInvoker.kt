/*
 * Forwards a retry to the host activity, but only when that activity implements OrdersTabActions.
 */
package orders.ui

class ActivityCallbackInvoker(
    private val screen: RestockProductSelectionFragment
) : () -> Unit {

    override fun invoke() {
        (screen.activity as? OrdersTabActions)?.onRetry()
    }
}
