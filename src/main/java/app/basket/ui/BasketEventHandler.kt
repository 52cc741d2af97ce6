/*
 * Turns each catalog event into a UI effect on the wrapped products fragment: a long snackbar, a
 * product detail, a text share, a blocking alert, a reset of the load-more flag, or one of two
 * two-option dialogs. It is a plain function of CatalogEvent, so it can be passed wherever an
 * event callback is expected. Every branch goes through the fragment's binding, context or
 * resources, so it should only run while that fragment is attached.
 */
package app.basket.ui

import androidx.appcompat.app.AlertDialog
import app.catalog.ui2.CatalogEvent
import app.ui.actions.shareText
import app.ui.util.showTwoOptionsDialog
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R

class BasketEventHandler(private val fragment: ProductsFragment) : (CatalogEvent) -> Unit {

	override fun invoke(event: CatalogEvent) {
		when (event) {
			is CatalogEvent.MessageEvent -> {
				Snackbar.make(
					fragment.binding.layout,
					event.message,
					Snackbar.LENGTH_LONG
				).show()
			}
			is CatalogEvent.OpenProductDetailEvent -> {
				fragment.openProductDetail(event.productId)
			}
			is CatalogEvent.ShareCatalogEvent -> {
				fragment.shareText(event.message)
			}
			is CatalogEvent.AlertDialogEvent -> {
				AlertDialog.Builder(fragment.requireContext(), R.style.CustomAlertDialog).apply {
					setTitle(event.title)
					setMessage(event.message)
					// Back presses and outside taps cannot dismiss the alert, so it closes only
					// through the positive button handled by ProductsDialogClickListener.
					setCancelable(false)
					setPositiveButton(
						fragment.resources.getString(R.string.confirmation_alert_dialog_text_positive),
						ProductsDialogClickListener(fragment)
					)
				}.show()
			}
			is CatalogEvent.IsFetchingDataEvent -> {
				// Only the end of a fetch is acted on; a true flag or a null listener leaves the
				// loading state untouched.
				if (!event.isFetchingData) fragment.loadMoreListener?.isLoading = false
			}
			is CatalogEvent.ModifyOrderCouponEvent -> {
				// The positive choice runs CartSubscription; the negative one runs NoOpAction, so
				// declining has no further effect.
				showTwoOptionsDialog(fragment,
					CartSubscription(fragment),
					NoOpAction,
					fragment.resources.getString(R.string.basket_modify_order_coupon_title),
					fragment.resources.getString(R.string.basket_modify_order_coupon_message),
					fragment.resources.getString(R.string.basket_modify_order_coupon_text_positive),
					fragment.resources.getString(R.string.basket_modify_order_coupon_text_negative)
				)
			}
			is CatalogEvent.EditOrderEvent -> {
				// OpenCartAction is the edit choice and CloseProductsAction the delete choice of
				// the shared edit-or-delete dialog.
				fragment.showEditOrDeleteDialog(OpenCartAction(fragment), CloseProductsAction(fragment))
			}
		}
	}
}
