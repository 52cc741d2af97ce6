/*
 * Turns each ViewEvent from the basket view model into UI on BasketActivity: a Snackbar, an alert
 * dialog, the two-option coupon dialog, a checkout launch or a WhatsApp contact. The handler keeps
 * no state of its own. Every branch reads resources, views and launchers from the activity passed
 * in, and events with no matching branch are ignored.
 */
package basket.ui

import app.checkout.ViewEvent
import app.ui.actions.contactOnWhatsApp
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.basket.BasketActivity
import dialog.DialogDismissListener
import ui.widgets.TwoOptionsDialogFragment

class BasketEventHandler(
  val activity: BasketActivity
) : (ViewEvent) -> Unit {

  override fun invoke(event: ViewEvent) {
    when {
      event is ViewEvent.ShowMessageEvent -> {
        // Duration 0 is Snackbar.LENGTH_LONG. The bar is attached to the root layout from the
        // activity's binding.
        Snackbar.make(activity.binding.rootLayout, event.message, 0).show()
      }

      // Shows the event's own title and message in a non-cancellable alert with one confirming
      // button, handled by DialogDismissListener.basket. Back presses and outside taps cannot
      // close it.
      event is ViewEvent.ShowWarningDialogEvent -> {
        createAlertBuilder().let { builder ->
          builder
              .setTitle(event.title)
              .setMessage(event.message)
              .setCancelable(false)
              .setPositiveButton(
                  activity.resources.getString(R.string.basket_confirmation_alert_text_positive),
                  DialogDismissListener.basket
              )
          builder.show()
        }
      }

      // Confirmation alert with fixed texts. The positive button hands the activity to
      // DialogActionListener with code 0, and the negative one uses
      // DismissDialogListener.dismissBasket.
      event is ViewEvent.RetryEvent -> {
        createAlertBuilder().let { builder ->
          builder
              .setTitle(
                  activity.resources.getString(R.string.basket_confirmation_alert)
              )
              .setPositiveButton(
                  activity.resources.getString(R.string.basket_confirmation_alert_text_positive),
                  DialogActionListener(activity, 0)
              )
              .setNegativeButton(
                  activity.resources.getString(R.string.basket_confirmation_alert_text_negative),
                  DismissDialogListener.dismissBasket
              )

          builder.show()
        }
      }

      // Asks about removing the coupon. Accepting runs BasketObserveAction, and declining only
      // dismisses this fragment instance.
      event is ViewEvent.CloseEvent -> {
        val title = activity.resources.getString(R.string.basket_modify_order_coupon_title)
        val description = activity.resources.getString(R.string.basket_modify_order_coupon_message)
        val positiveText = activity.resources.getString(R.string.basket_modify_order_coupon_text_positive)
        val negativeText = activity.resources.getString(R.string.basket_modify_order_coupon_text_negative)
        val twoOptionsDialogFragment =
            TwoOptionsDialogFragment.newInstance(title, description, positiveText, negativeText, false)

        twoOptionsDialogFragment.show(activity.supportFragmentManager, "two_options_dialog")
        twoOptionsDialogFragment.positiveAction = BasketObserveAction(activity)
        twoOptionsDialogFragment.negativeAction = BasketDialogDismissAction(twoOptionsDialogFragment)
      }

      event is ViewEvent.DismissEvent -> {
        // Opens checkout, passing null to stringIntentLauncher.
        val checkoutIntent = activity.stringIntentLauncher(null)
        activity.startActivity(checkoutIntent)
      }

      event is ViewEvent.ContactMuniEvent -> {
        // Hands the url to contactOnWhatsApp along with the support action and the logger.
        contactOnWhatsApp(
            activity,
            event.url,
            activity.secondIntentLauncher,
            activity.cartStore
        )
      }

      else -> Unit
    }
  }

  /**
   * Both alert branches take a fresh builder from here, themed with R.style.CustomAlertDialog.
   */
  private fun createAlertBuilder() = androidx.appcompat.app.e
      .a_2(activity, R.style.CustomAlertDialog)

}
