package basket.ui

import ui.widgets.TwoOptionsDialogFragment

class BasketDialogDismissAction(
  val dialog: TwoOptionsDialogFragment
) : () -> Unit {

  /**
   * This is the coupon dialog's negative action. It dismisses the dialog.
   */
  override fun invoke(): Unit = dialog.dismiss()

}
