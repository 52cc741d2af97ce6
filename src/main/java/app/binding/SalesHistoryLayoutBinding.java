package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.model2.AggregatedSalesHistoryItemUiModel;

public abstract class SalesHistoryLayoutBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final TextView cycleLabel;

  public final TextView periodLabel;

  public final TextView detailsLabel;

  public AggregatedSalesHistoryItemUiModel viewModel;

  public SalesHistoryLayoutBinding(Object _bindingComponent, View _root, TextView cycleLabel,
      TextView periodLabel, TextView detailsLabel) {
    // Zero observable local fields, so the row is redrawn only through setViewModel or t().
    super(_bindingComponent, _root, 0);
    this.cycleLabel = cycleLabel;
    this.periodLabel = periodLabel;
    this.detailsLabel = detailsLabel;
  }

  public abstract void setViewModel(AggregatedSalesHistoryItemUiModel viewModel);
}
