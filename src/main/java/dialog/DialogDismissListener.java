/*
 * Click listener that dismisses its dialog whatever button was pressed, since which is never read.
 * A final int chosen at construction selects a switch branch, and every branch ends with
 * dialog.dismiss() and a return, so all targets dismiss in the same way. Seven shared static
 * instances cover the targets 0 through 6.
 */
package dialog;

import android.content.DialogInterface;

import app.ui.profile.BirthdayFragment;
import com.jalridor.address.view.AddressFormView;
import com.jalridor.basket.BasketActivity;
import com.jalridor.card.CardFormActivity;
import com.jalridor.checkout.CheckoutActivity;
import com.jalridor.home.HomeActivity;
import com.jalridor.orders.EndUserOrderDetailActivity;

/**
 * Dismisses the dialog. Each variant first reads a static field of the screen it belongs to.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch: 0 to 5 have their own cases, and any other value, including 6 and
     * negatives, takes the default branch.
     */
    public final int dismissTarget;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.dismissTarget) {
            case 0:
                int addressFlag = AddressFormView.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 1:
                int basketIndex = BasketActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 2:
                int cardCode = CardFormActivity.DEFAULT_CODE;
                dialog.dismiss();
                return;
            case 3:
                BirthdayFragment.Companion option = BirthdayFragment.Companion;
                dialog.dismiss();
                return;
            case 4:
                int checkoutIndex = CheckoutActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 5:
                int homeFlags = HomeActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            // Reached by the orderDetail instance (6) and by any target outside 0 to 5, for
            // example new DialogDismissListener(-1).
            default:
                int orderId = EndUserOrderDetailActivity.INVALID_ID;
                dialog.dismiss();
                return;
        }
    }

    /**
     * Each instance holds only a final int, so one shared listener per target can serve any number
     * of dialogs.
     */
    public static final DialogDismissListener addressForm = new DialogDismissListener(0);
    public static final DialogDismissListener basket = new DialogDismissListener(1);
    public static final DialogDismissListener cardForm = new DialogDismissListener(2);
    public static final DialogDismissListener mainFlow = new DialogDismissListener(3);
    public static final DialogDismissListener checkout = new DialogDismissListener(4);
    public static final DialogDismissListener home = new DialogDismissListener(5);
    public static final DialogDismissListener orderDetail = new DialogDismissListener(6);

    /**
     * No range check is made: an out-of-range target is accepted and behaves like orderDetail.
     */
    public DialogDismissListener(final int dismissTarget) {
        this.dismissTarget = dismissTarget;
    }
}
