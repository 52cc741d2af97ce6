/*
 * Turns a confirmation click into a second dialog where the user picks a cancel reason. The first
 * dialog is dismissed, and a layout with a dropdown is inflated and filled from cancelReasons. The
 * dialog's negative button starts disabled. ReasonItemClickListener enables it once an item is
 * picked, and pressing it runs CancelReasonClickListener with the same order number, reasons,
 * binding, flag and listener. If either required view comes back null from g_2.z, an exception
 * naming that view's id is thrown and no dialog is shown.
 */
package app.orders4;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import app.restock.databinding.SearchFieldBinding;

import com.bumptech.glide.g_2;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.android.R;
import com.jalridor.components.views.MuniAutoCompleteTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import orders.ui.SupportDialogListener;

import viewutils.ViewExtensionsKt;

public final class CancelConfirmClickListener implements DialogInterface.OnClickListener {

  public final Context context;
  public final String orderNumber;
  public final List cancelReasons;
  public final SupportDialogListener listener;
  /**
   * Only passed through, so that CancelReasonClickListener can choose between the listener's
   * secondary action (true) and primary action (false).
   */
  public final boolean isCancel;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    Context context = this.context;
    String orderNumber = this.orderNumber;
    List cancelReasons = this.cancelReasons;
    SupportDialogListener listener = this.listener;
    boolean isCancel = this.isCancel;

    // Only context, order number and reasons are checked here; listener may be null, and
    // CancelReasonClickListener then reports nothing.
    Intrinsics.checkNotNullParameter(context, "$this_showConfirmationDialog");
    Intrinsics.checkNotNullParameter(orderNumber, "$orderNumber");
    Intrinsics.checkNotNullParameter(cancelReasons, "$cancelOrderReasons");
    dialogInterface.dismiss();
    final AlertDialog dialog =
        new AlertDialog.Builder(context, R.style.CustomAlertDialog).create();
    View inflate =
        LayoutInflater.from(context).inflate(R.layout.dialog_body_confirm_cancel_reason, null, false);

    // i2 always holds the id being checked, so the exception at the end names the first view that
    // was null rather than a fixed one.
    int i2 = R.id.filled_exposed_dropdown;
    MuniAutoCompleteTextView muniAutoCompleteTextView = (MuniAutoCompleteTextView)
        g_2.z(inflate, R.id.filled_exposed_dropdown);
    if (muniAutoCompleteTextView != null) {
      i2 = R.id.til_filled_exposed_dropdown;
      TextInputLayout textInputLayout = (TextInputLayout)
          g_2.z(inflate, R.id.til_filled_exposed_dropdown);
      if (textInputLayout != null) {
        // The cast requires the inflated root to be a FrameLayout; another root type fails with
        // ClassCastException.
        FrameLayout layout = (FrameLayout) inflate;
        SearchFieldBinding binding = new SearchFieldBinding(layout,
            muniAutoCompleteTextView);
        ViewExtensionsKt.setAdapterEntries(muniAutoCompleteTextView, cancelReasons,
            R.layout.item_dropdown_cancel_order, R.id.cancel_reason);
        // Each item click enables the negative button of this same dialog instance.
        muniAutoCompleteTextView.setOnItemClickListener(new ReasonItemClickListener(dialog));

        dialog.setTitle(R.string.order_select_cancel_reason_title);
        dialog.setView(layout);

        String string = context.getString(R.string.order_select_cancel_reason_button);
        CancelReasonClickListener resumeOrderClickListener =
            new CancelReasonClickListener(dialog,
                cancelReasons,
                binding,
                isCancel,
                listener,
                orderNumber);
        // The submit action is placed in the negative slot, so ReasonItemClickListener and the
        // next lines must target BUTTON_NEGATIVE too.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, string, resumeOrderClickListener);
        // getButton returns null until the dialog is created, so create() has to run before the
        // button can be disabled.
        dialog.create();
        // Disabled until an item is picked from the dropdown, so the reason cannot be submitted
        // before a choice is made.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
        dialog.show();
        return;
      }
    }
    // Reached when either lookup returned null; the message ends with the full resource name of
    // i2.
    String resourceName = inflate.getResources().getResourceName(i2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public CancelConfirmClickListener(Context context,
                                    String orderNumber,
                                    List cancelReasons,
                                    SupportDialogListener listener,
                                    boolean isCancel) {
    this.context = context;
    this.orderNumber = orderNumber;
    this.cancelReasons = cancelReasons;
    this.listener = listener;
    this.isCancel = isCancel;
  }
}
