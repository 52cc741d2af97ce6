/*
 * Holds a feedback screen's views: a coordinator root, a material button, an image button, two
 * FeedbackItemView rows, a loading view, a content layout and a title. Every view is passed ready
 * into the constructor and kept in a final field. No lookup or check happens here, so whoever
 * builds it must supply the views of the inflated layout.
 */
package app.restock.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;
import com.jalridor.orders.view.FeedbackItemView;

public final class FeedbackScreenBinding implements r4.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageButton imageButton;

  /**
   * firstFeedbackItem and secondFeedbackItem share one type. Which row lands in which field
   * depends only on the constructor's argument order.
   */
  @NonNull
  public final FeedbackItemView firstFeedbackItem;

  @NonNull
  public final FeedbackItemView secondFeedbackItem;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  public FeedbackScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageButton imageButton,
      @NonNull FeedbackItemView firstFeedbackItem,
      @NonNull FeedbackItemView secondFeedbackItem, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.imageButton = imageButton;
    this.firstFeedbackItem = firstFeedbackItem;
    this.secondFeedbackItem = secondFeedbackItem;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
}
