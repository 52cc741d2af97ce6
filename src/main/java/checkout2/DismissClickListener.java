/*
 * Dialog button listener that dismisses its dialog. DISMISS_CHECKOUT (action 0) and DISMISS_OTHER
 * (action 1) are two shared instances, and both branches end in the same dismiss call.
 */
package checkout2;

import android.content.DialogInterface;

import app.stockout2.StockoutFragment;

import com.jalridor.checkout.CheckoutActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  public static final DismissClickListener DISMISS_CHECKOUT = new DismissClickListener(0);

  public static final DismissClickListener DISMISS_OTHER = new DismissClickListener(1);

  public final int action;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Only 0 takes the first branch; 1 and any other value take the default branch.
    switch (this.action) {
      case 0:
        int i2 = CheckoutActivity.DEFAULT_INDEX;
        dialogInterface.dismiss();
        return;
      default:
        StockoutFragment.Companion companion = StockoutFragment.Companion;
        dialogInterface.dismiss();
        return;
    }
  }

  public DismissClickListener(int i) {
    this.action = i;
  }
}
