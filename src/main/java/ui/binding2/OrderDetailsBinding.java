/*
 * Holds the order details screen's fifteen children as final fields: plain views such as the
 * buttons, status text, card, animation and refresh layout, plus nested bindings for the three
 * value rows, the header, summary, chart, empty and loading sections. A subclass supplies every
 * reference through the constructor, whose parameter order differs from the field order, so
 * callers must follow the parameter list, not the declarations.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.checkout3.SummaryItemBinding;
import helpcenter.HelpCenterBinding;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SummaryItemBinding chartHolder;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DailyIncentivesBinding emptyState;

  @NonNull
  public final TextValueBinding firstRow;

  @NonNull
  public final IncentiveItemBinding headerItem;

  @NonNull
  public final OrderItemBinding summaryItem;

  @NonNull
  public final HelpCenterBinding loadingState;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextValueBinding secondRow;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextValueBinding thirdRow;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * firstRow, secondRow and thirdRow share the type TextValueBinding, so passing them in the wrong
   * order still compiles and only shows up as values landing in the wrong row.
   */
  public OrderDetailsBinding(Object _bindingComponent, @NonNull View _root,
      MaterialButton primaryButton, OrderItemBinding summaryItem, DailyIncentivesBinding emptyState,
      TextView statusText, MaterialButton secondaryButton, HelpCenterBinding loadingState,
      TextValueBinding firstRow, TextValueBinding secondRow, TextValueBinding thirdRow,
      LottieAnimationView animationView, FrameLayout contentFrame,
      SwipeRefreshLayout swipeRefreshLayout, SummaryItemBinding chartHolder,
      MaterialCardView summaryCard, IncentiveItemBinding headerItem) {
    // The 3 is the count of observed local fields given to ViewDataBinding, unlike the 0 the
    // earnings binding passes.
    super(_bindingComponent, _root, 3);
    this.animationView = animationView;
    this.chartHolder = chartHolder;
    this.contentFrame = contentFrame;
    this.emptyState = emptyState;
    this.firstRow = firstRow;
    this.headerItem = headerItem;
    this.summaryItem = summaryItem;
    this.loadingState = loadingState;
    this.primaryButton = primaryButton;
    this.secondRow = secondRow;
    this.secondaryButton = secondaryButton;
    this.summaryCard = summaryCard;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdRow = thirdRow;
  }
}
