/*
 * Keeps the views of one order header row once they have been found. The constructor takes each
 * view and stores it, and getRoot hands back the root layout so the row can be added to its
 * parent. The root field is private, so getRoot is the only way to reach it.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the order detail header row (item_order_header): client name and phone,
 * delivery date, payment type and the divider above the products.
 */
public final class ItemOrderHeaderBinding implements r4.a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewClientName;

  @NonNull
  public final TextView textViewClientPhone;

  @NonNull
  public final TextView textViewDeliveryDate;

  @NonNull
  public final TextView textViewPaymentType;

  @NonNull
  public final View viewProductsDivider;

  public ItemOrderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewClientName, @NonNull TextView textViewClientPhone,
      @NonNull TextView textViewDeliveryDate, @NonNull TextView textViewPaymentType,
      @NonNull View viewProductsDivider) {
    // Every field is final and set only here, so the row's views never change after construction.
    this.rootView = rootView;
    this.textViewClientName = textViewClientName;
    this.textViewClientPhone = textViewClientPhone;
    this.textViewDeliveryDate = textViewDeliveryDate;
    this.textViewPaymentType = textViewPaymentType;
    this.viewProductsDivider = viewProductsDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
