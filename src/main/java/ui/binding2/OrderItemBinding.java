/*
 * Holds one order row's views, built either by bind from a ConstraintLayout row or by the second
 * constructor from a card layout whose number and secondary slots are buttons and whose total slot
 * is a progress indicator. orderTotalText and secondaryView are typed as View so both shapes fit,
 * and their real type depends on which constructor built the instance.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalridor.android.R;

import r4.a_2;

public final class OrderItemBinding implements a_2 {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView cancelledOrderText;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final TextView orderEarningsText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final View orderTotalText;

  @NonNull
  public final View secondaryView;

  public OrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryView, @NonNull TextView cancelledOrderText,
      @NonNull TextView deliveryDateText, @NonNull TextView orderEarningsText,
      @NonNull TextView orderNumberText, @NonNull TextView orderTotalText) {
    this.rootView = rootView;
    this.cancelledOrderText = cancelledOrderText;
    this.deliveryDateText = deliveryDateText;
    this.orderEarningsText = orderEarningsText;
    this.orderNumberText = orderNumberText;
    this.orderTotalText = orderTotalText;
    this.secondaryView = secondaryView;
  }

  @NonNull
  @SuppressWarnings("ReassignedVariable")
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required id is stored in id before its lookup; a null result breaks out of this block
    // with id still naming the failed view, so the error below reports the first missing one in
    // check order.
    missingId: {
      // The chevron must be present for bind to succeed even though no field keeps it.
      id = R.id.imageView_chevron;
      ImageView imageViewChevron = (ImageView) com.bumptech.glide.g_2.z(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      // The row root itself doubles as secondaryView, so in a bound instance both fields hold the
      // same object; a root that isn't a ConstraintLayout throws ClassCastException here.
      ConstraintLayout secondaryView = (ConstraintLayout) rootView;

      id = R.id.textView_cancelled_order;
      TextView textViewCancelledOrder = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewCancelledOrder == null) {
        break missingId;
      }

      id = R.id.textView_delivery_date;
      TextView textViewDeliveryDate = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewDeliveryDate == null) {
        break missingId;
      }

      id = R.id.textView_order_earnings;
      TextView textViewOrderEarnings = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewOrderEarnings == null) {
        break missingId;
      }

      id = R.id.textView_order_number;
      TextView textViewOrderNumber = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.textView_order_total;
      TextView textViewOrderTotal = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewOrderTotal == null) {
        break missingId;
      }

      return new OrderItemBinding((ConstraintLayout) rootView, secondaryView,
          textViewCancelledOrder, textViewDeliveryDate, textViewOrderEarnings, textViewOrderNumber,
          textViewOrderTotal);
    }
    // Example: if the delivery date view is absent, the chevron and cancelled-order checks pass,
    // id holds R.id.textView_delivery_date and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parameter order here differs from the first constructor: secondaryView, then number and
   * total come before the three texts.
   */
  public OrderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton secondaryView, @NonNull MaterialButton orderNumberText,
      @NonNull LinearProgressIndicator orderTotalText, @NonNull TextView cancelledOrderText,
      @NonNull TextView deliveryDateText, @NonNull TextView orderEarningsText) {
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.orderNumberText = orderNumberText;
    this.orderTotalText = orderTotalText;
    this.cancelledOrderText = cancelledOrderText;
    this.deliveryDateText = deliveryDateText;
    this.orderEarningsText = orderEarningsText;
  }
}
