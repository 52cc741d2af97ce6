/*
 * On a click, starts the intent built by the fragment's injected openSearchAction.
 */
package app.basket.ui

import android.view.View

class SearchClickHandler(private val fragment: ToolbarFragment) : (View) -> Unit {

	override fun invoke(view: View) {
		fragment.run {
			val intent = openSearchAction()
			startActivity(intent)
		}
	}
}
