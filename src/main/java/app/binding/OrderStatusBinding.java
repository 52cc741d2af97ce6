package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;

public final class OrderStatusBinding extends WebViewLayoutBinding {
  /**
   * Slots 2 to 4 are found by id; slot 1 (the loading view) is found by tag, and slot 0 is the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public long mDirtyFlags = -1L;

  public OrderStatusBinding(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OrderStatusBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // Order follows WebViewLayoutBinding's constructor: loading view, toolbar, web view.
    super(bindingComponent, root, (LoadingView) bindings[1], (Toolbar) bindings[3], (WebView) bindings[4]);
    AppBarLayout appbar = (AppBarLayout) bindings[2];
    ConstraintLayout constraintlayout = (ConstraintLayout) bindings[0];
    constraintlayout.setTag(null);
    this.loadingView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    t();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed; a change with fieldId 0 sets bit 0x1.
    switch (localFieldId) {
      case 0:
      return onChangeLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(LiveData BoundView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int BoundViewIsLoadingVisibility = 0;
    if ((dirtyFlags & 0x7L) != 0) {

        // no LiveData is bound here, so the loading view is always hidden
        updateLiveDataRegistration(0, null);
        if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= 0x8L;
        }

        // GONE is the only value this pass assigns; the initial 0 is never applied, because the
        // same mask guards both blocks.
        BoundViewIsLoadingVisibility = View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

            this.loadingView.setVisibility(BoundViewIsLoadingVisibility);
    }
  }
  @Override
  public final boolean q() {
    // True while any bit is pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void t() {
    synchronized(this) {
      // Overwrites the bits with 0x4, which mask 0x7 catches on the next pass.
      mDirtyFlags = 0x4L;
    }
    M();
  }
}
