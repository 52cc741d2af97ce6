/*
 * Resolves the text left in the reason field to a reason key and reports it, with the order
 * number, to the optional listener. The field text is compared with each Translation's
 * translation; the key of the first match is used. When nothing matches, an empty string is sent
 * instead.
 */
package app.orders4;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.orders3.Translation;

import app.restock.databinding.SearchFieldBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import orders.ui.SupportDialogListener;

public final class CancelReasonClickListener implements DialogInterface.OnClickListener {

  public final AlertDialog this_apply;
  public final List cancelOrderReasons;
  public final SearchFieldBinding binding;
  /**
   * Picks which listener method receives the result: true calls onSecondaryAction, false calls
   * onPrimaryAction.
   */
  public final boolean isCancel;
  public final SupportDialogListener callback;
  public final String orderNumber;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AlertDialog dialog = this.this_apply;
    List reasons = this.cancelOrderReasons;
    SearchFieldBinding binding = this.binding;
    boolean isCancel = this.isCancel;
    SupportDialogListener callback = this.callback;
    String orderNumber = this.orderNumber;

    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
    Intrinsics.checkNotNullParameter(reasons, "$cancelOrderReasons");
    Intrinsics.checkNotNullParameter(binding, "$binding");
    Intrinsics.checkNotNullParameter(orderNumber, "$orderNumber");
    // The dialog is dismissed before the text is read; the binding keeps its views, so the text is
    // still available.
    dialog.dismiss();
    String obj = binding.searchInput.getText().toString();
    Iterator it = reasons.iterator();
    Object found;
    // Linear scan in list order: if two reasons share the same translation, the first one's key
    // wins.
    while (true) {
      if (!it.hasNext()) {
        found = null;
        break;
      }
      found = it.next();
      // areEqual is null-safe, so a reason with a null translation simply never matches.
      if (Intrinsics.areEqual(((Translation) found).translation, obj)) {
        break;
      }
    }
    Translation translation = (Translation) found;
    String str = null;
    if (translation != null) {
      str = translation.key;
    }
    // Covers both no match and a matching Translation whose key is null.
    if (str == null) {
      str = "";
    }
    // With a null callback the click only dismisses the dialog.
    if (isCancel) {
      if (callback != null) {
        callback.onSecondaryAction(orderNumber, str);
      }
    } else if (callback != null) {
      callback.onPrimaryAction(orderNumber, str);
    }
  }

  public CancelReasonClickListener(AlertDialog dialog,
                                   List list,
                                   SearchFieldBinding binding,
                                   boolean isCancel,
                                   SupportDialogListener callback,
                                   String orderNumber) {
    this.this_apply = dialog;
    this.cancelOrderReasons = list;
    this.binding = binding;
    this.isCancel = isCancel;
    this.callback = callback;
    this.orderNumber = orderNumber;
  }
}
