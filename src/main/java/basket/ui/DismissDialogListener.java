/*
 * Click listener whose every branch dismisses the dialog, whichever button was pressed. Six shared
 * static instances with kinds 0 to 5 let callers reuse a listener instead of constructing one.
 */
package basket.ui;

import android.content.DialogInterface;

import app.ui.profile.BirthdayFragment;
import com.jalridor.basket.BasketActivity;
import com.jalridor.checkout.CheckoutActivity;
import com.jalridor.home.HomeActivity;
import com.jalridor.orders.FeedbackActivity;
import com.jalridor.stockout.StockoutActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The instances hold only the final kind, so one instance can serve any number of dialogs.
     */
    public static final DismissDialogListener dismissBasket = new DismissDialogListener(0);
    public static final DismissDialogListener dismissCardForm = new DismissDialogListener(1);
    public static final DismissDialogListener dismissCheckout = new DismissDialogListener(2);
    public static final DismissDialogListener dismissHome = new DismissDialogListener(3);
    public static final DismissDialogListener dismissFeedback = new DismissDialogListener(4);
    public static final DismissDialogListener dismissStockout = new DismissDialogListener(5);
    /**
     * Only selects a branch, and each branch ends in the same dismiss call, so the value never
     * changes the visible effect.
     */
    public final int kind;

    public DismissDialogListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = BasketActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 1:
                BirthdayFragment.Companion companion = BirthdayFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 2:
                int i4 = CheckoutActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 3:
                int i5 = HomeActivity.DEFAULT_FLAGS;
                dialogInterface.dismiss();
                return;
            case 4:
                int i6 = FeedbackActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            // Covers kind 5 and any value outside 0 to 5, such as a listener built with new
            // DismissDialogListener(9).
            default:
                int i7 = StockoutActivity.ZERO;
                dialogInterface.dismiss();
                return;
        }
    }
}
