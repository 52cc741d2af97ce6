/*
 * Holds an order totals card: its root, two material buttons, five text views and a gray spacer.
 * bind tries twelve ids in a fixed order. A null result breaks out, and the trailing code names
 * that id in a NullPointerException. A separator, two title views and a card view are required but
 * not kept, so the layout must keep them even though no field points at them.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.g_2;
import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;

public final class OrderTotalsBinding implements r4.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton stockOutsDeliverButton;

  @NonNull
  public final MaterialButton minimumClOrderBanner;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView paymentOnDeliveryValue;

  @NonNull
  public final TextView stockOuts;

  @NonNull
  public final TextView totalSalesValue;

  /**
   * Filled from view_gray_space. The field name and the id name differ, so search by the id when
   * tracing this view in layouts.
   */
  @NonNull
  public final View graySpace;

  /**
   * The five TextView parameters sit in a row, so a swap still compiles and puts values in the
   * wrong fields. The call in bind must keep this order.
   */
  public OrderTotalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton stockOutsDeliverButton,
      @NonNull MaterialButton minimumClOrderBanner, @NonNull TextView deliveryDate,
      @NonNull TextView disclaimer, @NonNull TextView paymentOnDeliveryValue,
      @NonNull TextView stockOuts, @NonNull TextView totalSalesValue, @NonNull View graySpace) {
    this.rootView = rootView;
    this.stockOutsDeliverButton = stockOutsDeliverButton;
    this.minimumClOrderBanner = minimumClOrderBanner;
    this.deliveryDate = deliveryDate;
    this.disclaimer = disclaimer;
    this.paymentOnDeliveryValue = paymentOnDeliveryValue;
    this.stockOuts = stockOuts;
    this.totalSalesValue = totalSalesValue;
    this.graySpace = graySpace;
  }

  @NonNull
  public static OrderTotalsBinding bind(@NonNull View rootView) {
    // For example, if the disclaimer view is missing, the four earlier ids resolve, id stays at
    // textView_disclaimer, and that name is reported.
    int id;
    missingId: {
      id = R.id.button_stockOutsDeliverid;
      MaterialButton stockOutsDeliverButton = (MaterialButton) g_2.z(rootView, id);
      if (stockOutsDeliverButton == null) {
        break missingId;
      }

      id = R.id.minimumClOrderBanner;
      MaterialButton minimumClOrderBanner = (MaterialButton) g_2.z(rootView, id);
      if (minimumClOrderBanner == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = g_2.z(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_delivery_date;
      TextView deliveryDate = (TextView) g_2.z(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      TextView disclaimer = (TextView) g_2.z(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.textView_payment_on_delivery_title;
      TextView textViewPaymentOnDeliveryTitle = (TextView) g_2.z(rootView, id);
      if (textViewPaymentOnDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.textView_payment_on_delivery_value;
      TextView paymentOnDeliveryValue = (TextView) g_2.z(rootView, id);
      if (paymentOnDeliveryValue == null) {
        break missingId;
      }

      id = R.id.textView_stockOuts;
      TextView stockOuts = (TextView) g_2.z(rootView, id);
      if (stockOuts == null) {
        break missingId;
      }

      id = R.id.textView_total_sales_title;
      TextView textViewTotalSalesTitle = (TextView) g_2.z(rootView, id);
      if (textViewTotalSalesTitle == null) {
        break missingId;
      }

      id = R.id.textView_total_sales_value;
      TextView totalSalesValue = (TextView) g_2.z(rootView, id);
      if (totalSalesValue == null) {
        break missingId;
      }

      // The card is checked as a CardView and then dropped. A different view type under this id
      // fails at the cast with ClassCastException.
      id = R.id.view_community_leader_order_totals;
      CardView viewCommunityLeaderOrderTotals = (CardView) g_2.z(rootView, id);
      if (viewCommunityLeaderOrderTotals == null) {
        break missingId;
      }

      // The spacer is kept as a plain View with no cast, so any view type is accepted under this
      // id.
      id = R.id.view_gray_space;
      View viewGraySpace = g_2.z(rootView, id);
      if (viewGraySpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve checks pass. The stored fields
      // leave out the separator, the two titles and the card found above.
      return new OrderTotalsBinding((ConstraintLayout) rootView, stockOutsDeliverButton,
          minimumClOrderBanner, deliveryDate, disclaimer, paymentOnDeliveryValue, stockOuts,
          totalSalesValue, viewGraySpace);
    }
    // getResourceName gives the full resource name of the id that came back null, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The layout's root view. */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
