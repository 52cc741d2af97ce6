/*
 * Wraps an inflated summary row. bind looks up each required view under the root and fails with
 * the missing id if one is absent. Otherwise it hands all of them to the private constructor, so
 * bind is the only way to get an instance. getRoot then returns the view that bind was given.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.g_2;
import com.jalridor.android.R;

/**
 * Holds the totals of the order detail summary row (item_order_summary): total, subtotal and
 * discount values with their labels.
 */
public final class ItemOrderSummaryBinding implements r4.a_2 {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTotalValue;

  @NonNull
  public final TextView textViewSubtotalValue;

  @NonNull
  public final TextView textViewSubtotalLabel;

  @NonNull
  public final TextView textViewOrderDiscount;

  @NonNull
  public final TextView textViewDiscountsLabel;

  private ItemOrderSummaryBinding(@NonNull View rootView, @NonNull TextView textViewTotalValue,
      @NonNull TextView textViewSubtotalValue, @NonNull TextView textViewSubtotalLabel,
      @NonNull TextView textViewOrderDiscount, @NonNull TextView textViewDiscountsLabel) {
    this.rootView = rootView;
    this.textViewTotalValue = textViewTotalValue;
    this.textViewSubtotalValue = textViewSubtotalValue;
    this.textViewSubtotalLabel = textViewSubtotalLabel;
    this.textViewOrderDiscount = textViewOrderDiscount;
    this.textViewDiscountsLabel = textViewDiscountsLabel;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds an inflated item_order_summary view, naming the first missing view's id. */
  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the id of the view that was not
    // found.
    int id;
    // A null result leaves the labeled block early; reaching the return means all five views were
    // found.
    missingId: {
      id = R.id.textView_total_value;
      TextView totalValue = (TextView) g_2.z(rootView, id);
      if (totalValue == null) {
        break missingId;
      }
      id = R.id.textView_subtotal_value;
      TextView subtotalValue = (TextView) g_2.z(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }
      id = R.id.textView_subtotal_label;
      TextView subtotalLabel = (TextView) g_2.z(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }
      id = R.id.textView_order_discount;
      TextView orderDiscount = (TextView) g_2.z(rootView, id);
      if (orderDiscount == null) {
        break missingId;
      }
      id = R.id.textView_discounts_label;
      TextView discountsLabel = (TextView) g_2.z(rootView, id);
      if (discountsLabel == null) {
        break missingId;
      }
      return new ItemOrderSummaryBinding(rootView, totalValue, subtotalValue, subtotalLabel,
          orderDiscount, discountsLabel);
    }
    // For example, if the total and subtotal values are present but the subtotal label is absent,
    // the third check breaks out and the message names textView_subtotal_label's resource name;
    // getResourceName is only reached on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
