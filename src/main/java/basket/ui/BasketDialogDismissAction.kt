package basket.ui

import ui.widgets.TwoOptionsDialogFragment

class BasketDialogDismissAction(
  val dialog: TwoOptionsDialogFragment
) : () -> Unit {

  /**
   * This is the coupon dialog's negative action. It passes false, false to p.
   */
  override fun invoke(): Unit = dialog.p(false, false)

}
