/*
 * Holds the earnings screen's views as final references handed in by a subclass, so screen code
 * reaches the compose view, bar chart, help label, refresh layout and weekly earnings text without
 * looking them up.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;

public abstract class EarningsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final BarChart earningsChart;

  @NonNull
  public final TextView helpLabel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView weeklyEarningsValue;

  static {
    DEFAULT_VALUE = 0;
  }

  public EarningsBinding(Object _bindingComponent, @NonNull View _root,
      ComposeView composeView, BarChart earningsChart, TextView helpLabel,
      SwipeRefreshLayout refreshLayout, TextView weeklyEarningsValue) {
    // The 0 passed on is the count of observed local fields for ViewDataBinding; none are tracked,
    // which matches EarningsBindingImpl's D always returning false.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
    this.earningsChart = earningsChart;
    this.helpLabel = helpLabel;
    this.refreshLayout = refreshLayout;
    this.weeklyEarningsValue = weeklyEarningsValue;
  }
}
