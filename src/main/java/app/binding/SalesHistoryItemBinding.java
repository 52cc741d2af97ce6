package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import adapters.TextBindingAdapter;
import app.ui.model2.AggregatedSalesHistoryItemUiModel;

public final class SalesHistoryItemBinding extends SalesHistoryLayoutBinding {
  public long mDirtyFlags = -1L;

  public SalesHistoryItemBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // No id map is passed, so all four slots, the root plus three labels, are found by tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private SalesHistoryItemBinding(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ConstraintLayout constraintlayout = (ConstraintLayout) bindings[0];
    constraintlayout.setTag(null);
    this.cycleLabel.setTag(null);
    this.periodLabel.setTag(null);
    this.detailsLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    t();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields exist; the parent was given a count of zero.
    return false;
  }

  @Override
  public final void setViewModel(AggregatedSalesHistoryItemUiModel viewModel) {
    // A null model, or the same model again, still marks the row dirty and redraws it.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    M();
  }

  @Override
  public final void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A locked snapshot and reset, so a model set during the update triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCycle = 0;
    String viewModelDateRange = null;
    AggregatedSalesHistoryItemUiModel viewModel = this.viewModel;
    String viewModelValue = null;
    String cycleLabelResourcesGetStringAggregatedSalesHistoryCycleViewModelCycle = null;

    // With a null view model, cycle stays 0 and both strings stay null. For example, the cycle
    // label is then formatted with 0, and the period and details labels receive null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.cycle
            viewModelCycle = viewModel.cycle;
            // read viewModel.value
            viewModelValue = viewModel.value;
            // read viewModel.dateRange
            viewModelDateRange = viewModel.dateRange;
        }

        // read cycleLabel.getResources()
        android.content.res.Resources cycleLabelResources = cycleLabel.getResources();
        // read cycleLabel.getResources().getString(R.string.aggregated_sales_history_cycle, viewModel.cycle)
        cycleLabelResourcesGetStringAggregatedSalesHistoryCycleViewModelCycle = cycleLabelResources.getString(R.string.aggregated_sales_history_cycle, viewModelCycle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.cycleLabel, cycleLabelResourcesGetStringAggregatedSalesHistoryCycleViewModelCycle);
            TextBindingAdapter.setText(this.periodLabel, viewModelDateRange);
            TextBindingAdapter.setText(this.detailsLabel, viewModelValue);
    }
  }
  @Override
  public final boolean q() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void t() {
    // Overwrites the bits with 0x2, which mask 0x3 catches on the next pass.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    M();
  }
}
