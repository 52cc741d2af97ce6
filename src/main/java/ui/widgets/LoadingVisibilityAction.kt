/*
 * A function object that shows the loading view while loading is true and removes it from layout
 * otherwise.
 */
package ui.widgets

import android.view.View
import com.jalridor.components.views.LoadingView

class LoadingVisibilityAction(
    private val loadingView: LoadingView
) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        loadingView.visibility = (if (loading) View.VISIBLE else View.GONE)
    }
}
