/*
 * Builds the earnings binding from an inflated root: an id table gives slots 1 to 5 of a
 * six-element array, the private constructor casts slots into the view fields, and a flag word
 * guarded by the instance lock records whether a rebind is pending.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.jalridor.android.R;

import android.widget.TextView;

@SuppressWarnings("unchecked")
public final class EarningsBindingImpl extends EarningsBinding  {

  /**
   * Maps each layout id to its slot in the bindings array; slot 0 isn't listed here, yet the
   * constructor reads the SwipeRefreshLayout from it.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_weekly_earnings_label, 1);
        sViewsWithIds.put(R.id.textview_weekly_earnings_value, 2);
        sViewsWithIds.put(R.id.helpLabelTextView, 3);
        sViewsWithIds.put(R.id.earningsChart, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
  }
  /**
   * Starts at -1 (all bits set); the constructor's call to t() replaces it with 2.
   */
  public long pendingDirtyFlags = -1L;
  public EarningsBindingImpl(@NonNull final f_2 bindingComponent, @NonNull final View view) {
    this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 6,
        null, sViewsWithIds));
  }
  private EarningsBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ComposeView) bindings[5]
      , (BarChart) bindings[4]
      , (TextView) bindings[3]
      , (SwipeRefreshLayout) bindings[0]
      , (TextView) bindings[2]
      );
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // After this, pendingDirtyFlags is 2, so q() reports true until l() sets it back to 0.
    t();
  }
  @Override
  public void l() {
    synchronized(this) {
        pendingDirtyFlags = 0;
    }
  }
  @Override
  public boolean q() {
    synchronized(this) {
        if (pendingDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void t() {
    synchronized(this) {
        pendingDirtyFlags = 0x2L;
    }
    M();
  }

  @Override
  public boolean D(int localFieldId, Object data, int fieldId) {
    return false;
  }
}
