/*
 * Enables the reason dialog's submit button when any dropdown item is clicked, whatever its
 * position or id.
 */
package app.orders4;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {

  public final AlertDialog this_apply;

  public ReasonItemClickListener(AlertDialog dialog) {
    this.this_apply = dialog;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
    AlertDialog dialog = this.this_apply;
    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
    // The negative slot is where CancelConfirmClickListener puts the submit action. getButton only
    // returns it after create(), which that listener calls before show.
    Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    button.setEnabled(true);
  }
}
