package orders.ui

import android.view.View

/**
 * Adapts a callback without arguments to a listener that receives a view.
 */
class ViewCallbackAdapter(
    private val callback: () -> Unit
) : (View) -> Unit {

    /**
     * Triggers the callback.
     *
     * @param view The view, not used.
     */
    override fun invoke(
        view: View
    ) {
        // The view argument is ignored, so one callback can serve any view.
        callback()
    }
}
