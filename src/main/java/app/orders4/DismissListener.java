/*
 * Forwards a dialog's dismissal to the optional listener's onDismiss; with a null listener the
 * dismissal has no further effect.
 */
package app.orders4;

import android.content.DialogInterface;

import orders.ui.SupportDialogListener;

public final class DismissListener implements DialogInterface.OnDismissListener {

  public final SupportDialogListener callback;

  public DismissListener(SupportDialogListener supportDialogListener) {
    this.callback = supportDialogListener;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    SupportDialogListener supportDialogListener = this.callback;
    if (supportDialogListener != null) {
      supportDialogListener.onDismiss();
    }
  }
}
