/*
 * Binds the two-option dialog's layout. bind finds the title, message, negative action and
 * positive action under the root, in that order, and hands them with the root to the private
 * constructor. getRoot and the public rootView field return the same layout.
 */
package com.jalridor.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of two_options_dialog_view: the title, the message and the two action buttons.
 */
public final class TwoOptionsDialogViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final TextView message;

  public final TextView negativeAction;

  public final TextView positiveAction;

  private TwoOptionsDialogViewBinding(ConstraintLayout rootView, TextView title, TextView message,
      TextView negativeAction, TextView positiveAction) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first view the layout lacks.
   */
  public static TwoOptionsDialogViewBinding bind(View rootView) {
    // Each nested lookup runs only when the one before succeeded, and it sets id first, so the
    // exception names the first missing view. With title and message present but no negative
    // action, the exception names textView_negative_action.
    int id = R.id.textView_title;
    TextView title = rootView.findViewById(id);
    if (title != null) {
      id = R.id.textView_message;
      TextView message = rootView.findViewById(id);
      if (message != null) {
        id = R.id.textView_negative_action;
        TextView negativeAction = rootView.findViewById(id);
        if (negativeAction != null) {
          id = R.id.textView_positive_action;
          TextView positiveAction = rootView.findViewById(id);
          if (positiveAction != null) {
            // The root must be a ConstraintLayout; any other root fails here with a
            // ClassCastException.
            return new TwoOptionsDialogViewBinding((ConstraintLayout) rootView, title, message,
                negativeAction, positiveAction);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
