/*
 * Base fragment for toolbar setup shared by its subclasses. It installs a CustomToolbar as the
 * activity's support action bar and fills the toolbar's top and bottom slots with search, header
 * or client widgets. The injected intent factories and logger are lateinit, so they must be
 * injected before any setup or click runs. Menu clicks from the header toolbar go to
 * handleMenuItemSelected, which opens the cart itself.
 */
package app.basket.ui

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.contract.Logger2
import app.ui.actions.setDebouncedClickListener
import app.ui.util.showTwoOptionsDialog
import com.jalridor.android.R
import com.jalridor.components.views.CustomToolbar
import com.jalridor.components.views.HeaderButtonView
import javax.inject.Inject
import ui.widgets.EditClientHeaderView
import ui.widgets.SearchView

abstract class ToolbarFragment(layoutId: Int) : HiltFragmentBase(layoutId) {

	@Inject
	lateinit var openClientsAction: () -> Intent

	@Inject
	lateinit var openCartAction: () -> Intent

	@Inject
	lateinit var openSearchAction: () -> Intent

	@Inject
	lateinit var stateSubject: Logger2

	fun handleMenuItemSelected(item: MenuItem): Boolean {
		// Only R.id.shopping_cart is consumed and returns true; other ids fall back to
		// Fragment.onOptionsItemSelected, whose result is returned.
		return when (item.itemId) {
			R.id.shopping_cart -> {
				startActivity(openCartAction())
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	/**
	 * A null toolbar makes this a no-op. The host activity must be an AppCompatActivity, or the
	 * cast throws ClassCastException.
	 */
	fun setupHeaderToolbar(toolbar: CustomToolbar?, searchClientClickListener: View.OnClickListener) {
		// Inside run, this is the CustomToolbar, so this.toolbar is its inner view, and the
		// fragment must be named as this@ToolbarFragment.
		toolbar?.run {
			(requireActivity() as AppCompatActivity).setSupportActionBar(this.toolbar)
			SearchView(requireContext()).apply {
				setDebouncedClickListener(
					SearchClickHandler(this@ToolbarFragment)
				)
			}.also(::setTopView)

			applyDefaultStyle()
			setToolbarMenu(R.menu.menu_standard)

			HeaderButtonView(requireContext()).apply {
				setButtonClickListener(searchClientClickListener)
			}.also(::setBottomView)

			setOnMenuItemClickListener(this@ToolbarFragment::handleMenuItemSelected)
		}
	}

	/**
	 * Sets the toolbar as the action bar with the standard menu and a back button that runs onBack.
	 */
	fun setupToolbar(toolbar: CustomToolbar, onBack: () -> Unit) {
		(requireActivity() as AppCompatActivity).setSupportActionBar(toolbar.toolbar)
		// Unlike the header setup, this applies no style and adds no top or bottom views.
		toolbar.setToolbarMenu(R.menu.menu_standard)
		toolbar.setBackButtonListener(onBack)
	}

	/**
	 * A null toolbar is skipped. The white menu goes with the inverted style, and this does not
	 * set the support action bar.
	 */
	fun setupClientSearchToolbar(toolbar: CustomToolbar?, clientName: String, onClick: () -> Unit) {
		toolbar?.run {
			setToolbarMenu(R.menu.menu_standard_white)
			applyInvertedStyle()
			EditClientHeaderView(context).apply {
				setClientName(clientName)
				setEditTextListener { onClick() }
			}.also(::setBottomView)
		}

	}

	/**
	 * The positive "change client" choice runs onEdit, and the negative "delete order" choice runs
	 * onDelete.
	 */
	fun showEditOrDeleteDialog(onEdit: () -> Unit, onDelete: () -> Unit) {
		val title = resources.getString(R.string.edit_order)
		val message = resources.getString(R.string.confirm_delete_order)
		val positiveText = resources.getString(R.string.change_client_action)
		val negativeText = resources.getString(R.string.delete_order_action)
		showTwoOptionsDialog(this, onEdit, onDelete, title, message, positiveText, negativeText)
	}
}
