/*
 * Holds an order summary card: its root, buttons, icons, progress indicator, text views, and two
 * nested holders for included layouts. bind walks the top-level ids under the root in a fixed
 * order. A null result breaks out of the labeled block, and the trailing code names that id in a
 * NullPointerException. The order_closed_goal view is checked for three more ids under it and
 * wrapped in a PagerIndicatorViews, while order_goal_list is passed to GoalsEarningsBinding.bind.
 * The chevron and several title views are required but not kept.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.g_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalridor.android.R;

import app.binding2.GoalsEarningsBinding;
import ui.bindings.PagerIndicatorViews;

public final class OrderSummaryBinding implements r4.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView boxIcon;

  @NonNull
  public final ImageButton copyOrderButton;

  @NonNull
  public final MaterialButton stockOutsDeliverButton;

  @NonNull
  public final MaterialButton minimumClOrderBanner;

  /**
   * Wraps views found under order_closed_goal, not views under this card's own root.
   */
  @NonNull
  public final PagerIndicatorViews earningsBlock;

  /**
   * A nested holder for the order_goal_list layout, built by that holder's own bind.
   */
  @NonNull
  public final GoalsEarningsBinding orderGoalList;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView communityLeaderOrderStatus;

  @NonNull
  public final TextView communityLeaderOrderStatusLabel;

  @NonNull
  public final TextView communityLeaderOrderTitle;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView paymentOnDeliveryValue;

  @NonNull
  public final TextView stockOuts;

  @NonNull
  public final TextView totalSalesValue;

  /**
   * Takes sixteen arguments, seven of them TextView. A swap still compiles and mislabels a field,
   * so the call in bind must follow this order.
   */
  public OrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView boxIcon,
      @NonNull ImageButton copyOrderButton, @NonNull MaterialButton stockOutsDeliverButton,
      @NonNull MaterialButton minimumClOrderBanner,
      @NonNull PagerIndicatorViews earningsBlock, @NonNull GoalsEarningsBinding orderGoalList,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView communityLeaderOrderStatus,
      @NonNull TextView communityLeaderOrderStatusLabel,
      @NonNull TextView communityLeaderOrderTitle, @NonNull TextView deliveryDate,
      @NonNull TextView paymentOnDeliveryValue, @NonNull TextView stockOuts,
      @NonNull TextView totalSalesValue) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.boxIcon = boxIcon;
    this.copyOrderButton = copyOrderButton;
    this.stockOutsDeliverButton = stockOutsDeliverButton;
    this.minimumClOrderBanner = minimumClOrderBanner;
    this.earningsBlock = earningsBlock;
    this.orderGoalList = orderGoalList;
    this.progressBar = progressBar;
    this.communityLeaderOrderStatus = communityLeaderOrderStatus;
    this.communityLeaderOrderStatusLabel = communityLeaderOrderStatusLabel;
    this.communityLeaderOrderTitle = communityLeaderOrderTitle;
    this.deliveryDate = deliveryDate;
    this.paymentOnDeliveryValue = paymentOnDeliveryValue;
    this.stockOuts = stockOuts;
    this.totalSalesValue = totalSalesValue;
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // id holds the last top-level id tried. For example, if action_button and box_icon resolve but
    // button_copy_order does not, the break leaves id at button_copy_order and the message names
    // it.
    int id;
    missingId: {
      id = R.id.action_button;
      // The cast runs before the null check, so a view of the wrong type under an id throws
      // ClassCastException instead of being reported as missing.
      MaterialButton actionButton = (MaterialButton) g_2.z(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.box_icon;
      ImageView boxIcon = (ImageView) g_2.z(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.button_copy_order;
      ImageButton copyOrderButton = (ImageButton) g_2.z(rootView, id);
      if (copyOrderButton == null) {
        break missingId;
      }

      id = R.id.button_stockOutsDeliverid;
      MaterialButton stockOutsDeliverButton = (MaterialButton) g_2.z(rootView, id);
      if (stockOutsDeliverButton == null) {
        break missingId;
      }

      // The chevron is checked and dropped. Removing it from the layout makes bind throw even
      // though no field uses it.
      id = R.id.imageView_chevron;
      ImageView imageViewChevron = (ImageView) g_2.z(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.minimumClOrderBanner;
      MaterialButton minimumClOrderBanner = (MaterialButton) g_2.z(rootView, id);
      if (minimumClOrderBanner == null) {
        break missingId;
      }

      // Kept as a plain View because the code below searches under it for its own children.
      id = R.id.order_closed_goal;
      View orderClosedGoal = g_2.z(rootView, id);
      if (orderClosedGoal == null) {
        break missingId;
      }
      // A view missing inside the included layout is reported through that layout's resources.
      int id_ = R.id.ic_money_bag;
      ImageView icMoneyBag = (ImageView) g_2.z(orderClosedGoal, id_);
      if (icMoneyBag == null) {
        String missingNestedId = orderClosedGoal.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
      }
      id_ = R.id.separator;
      View separator = g_2.z(orderClosedGoal, id_);
      if (separator == null) {
        String missingNestedId = orderClosedGoal.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
      }
      id_ = R.id.textView_earnings_title;
      TextView textViewEarningsTitle = (TextView) g_2.z(orderClosedGoal, id_);
      if (textViewEarningsTitle == null) {
        String missingNestedId = orderClosedGoal.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
      }
      // The included layout's root is cast to ConstraintLayout here. earningsBlock holds this
      // wrapper, not the raw included view.
      PagerIndicatorViews binding_earningsBlock = new PagerIndicatorViews((ConstraintLayout) orderClosedGoal, icMoneyBag, separator, textViewEarningsTitle, 2);

      id = R.id.order_goal_list;
      // Only the included view's presence is checked here; its children are left to the nested
      // bind.
      View orderGoalList = g_2.z(rootView, id);
      if (orderGoalList == null) {
        break missingId;
      }
      // Nothing here catches what GoalsEarningsBinding.bind throws, so any failure it raises
      // leaves this method unchanged.
      GoalsEarningsBinding binding_orderGoalList = GoalsEarningsBinding.bind(orderGoalList);

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) g_2.z(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView_community_leader_order_status;
      TextView communityLeaderOrderStatus = (TextView) g_2.z(rootView, id);
      if (communityLeaderOrderStatus == null) {
        break missingId;
      }

      id = R.id.textView_community_leader_order_status_label;
      TextView communityLeaderOrderStatusLabel = (TextView) g_2.z(rootView, id);
      if (communityLeaderOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.textView_community_leader_order_title;
      TextView communityLeaderOrderTitle = (TextView) g_2.z(rootView, id);
      if (communityLeaderOrderTitle == null) {
        break missingId;
      }

      id = R.id.textView_delivery_date;
      TextView deliveryDate = (TextView) g_2.z(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      // For payment on delivery and total sales, both the title and the value must exist, but only
      // the value is kept.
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

      // The root is cast last, after every child and both nested holders are built. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new OrderSummaryBinding((ConstraintLayout) rootView, actionButton, boxIcon,
          copyOrderButton, stockOutsDeliverButton, minimumClOrderBanner, binding_earningsBlock,
          binding_orderGoalList, progressBar, communityLeaderOrderStatus,
          communityLeaderOrderStatusLabel, communityLeaderOrderTitle, deliveryDate,
          paymentOnDeliveryValue, stockOuts, totalSalesValue);
    }
    // Reached only through a break, so it always names a top-level id. A miss inside
    // order_closed_goal has already thrown above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
