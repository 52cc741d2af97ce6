/*
 * Holds an in-progress order row: its root, an inner constraint layout and four text views for
 * delivery date, earnings, number and total. bind requires each of the five child ids in turn and
 * builds the holder through the FrameLayout constructor. The first null result ends the walk with
 * a NullPointerException naming that id. Two constructors fill the same six final fields; they
 * differ only in argument order and in the root's declared type.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.g_2;
import com.jalridor.android.R;

public final class InProgressOrderItemBinding implements r4.a_2 {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout inProgressOrderLayout;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView orderEarnings;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTotal;

  /**
   * Takes the root last and as a plain View, so it accepts any root type. bind does not call this
   * overload.
   */
  public InProgressOrderItemBinding(@NonNull ConstraintLayout inProgressOrderLayout,
      @NonNull TextView deliveryDate, @NonNull TextView orderEarnings,
      @NonNull TextView orderNumber, @NonNull TextView orderTotal, @NonNull View rootView) {
    this.inProgressOrderLayout = inProgressOrderLayout;
    this.deliveryDate = deliveryDate;
    this.orderEarnings = orderEarnings;
    this.orderNumber = orderNumber;
    this.orderTotal = orderTotal;
    this.rootView = rootView;
  }

  /**
   * Takes the root first, typed FrameLayout. This is the overload bind calls.
   */
  public InProgressOrderItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout inProgressOrderLayout, @NonNull TextView deliveryDate,
      @NonNull TextView orderEarnings, @NonNull TextView orderNumber,
      @NonNull TextView orderTotal) {
    this.rootView = rootView;
    this.inProgressOrderLayout = inProgressOrderLayout;
    this.deliveryDate = deliveryDate;
    this.orderEarnings = orderEarnings;
    this.orderNumber = orderNumber;
    this.orderTotal = orderTotal;
  }

  @NonNull
  public static InProgressOrderItemBinding bind(@NonNull View rootView) {
    // id tracks the last id tried. For example, if the order number view is absent, the three
    // earlier lookups succeed, id is left at textView_order_number, and that name is reported.
    int id;
    missingId: {
      id = R.id.layout_item_in_progress_order;
      ConstraintLayout inProgressOrderLayout = (ConstraintLayout) g_2.z(rootView, id);
      if (inProgressOrderLayout == null) {
        break missingId;
      }

      id = R.id.textView_delivery_date;
      TextView deliveryDate = (TextView) g_2.z(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.textView_order_earnings;
      TextView orderEarnings = (TextView) g_2.z(rootView, id);
      if (orderEarnings == null) {
        break missingId;
      }

      id = R.id.textView_order_number;
      TextView orderNumber = (TextView) g_2.z(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.textView_order_total;
      TextView orderTotal = (TextView) g_2.z(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five child checks pass. A root of another
      // type throws ClassCastException here.
      return new InProgressOrderItemBinding((FrameLayout) rootView, inProgressOrderLayout,
          deliveryDate, orderEarnings, orderNumber, orderTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
