/*
 * Keeps the four views of a credit history row, so the row's amount, date and description can be
 * set without looking them up again. getRoot gives the row's ConstraintLayout, the view that
 * LayoutBinding exposes.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LayoutBinding;

/**
 * Holds the views of one credit history row (item_credit_history): amount, date and description.
 */
public final class CreditHistoryItemBinding implements LayoutBinding {
  public final ConstraintLayout rootLayout;

  public final TextView textviewAmount;

  public final TextView textviewDate;

  public final TextView textviewDescription;

  /**
   * Takes views that were already found; it does no lookup of its own.
   */
  public CreditHistoryItemBinding(ConstraintLayout rootLayout, TextView textviewAmount,
      TextView textviewDate, TextView textviewDescription) {
    this.rootLayout = rootLayout;
    this.textviewAmount = textviewAmount;
    this.textviewDate = textviewDate;
    this.textviewDescription = textviewDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
