/*
 * Binds the phone screen's outer layout to a PhoneViewModel through dirty bits that l() later
 * turns into work. bindViewModel sets 0x4, t() resets the bits to 0x8, and D sets 0x1 for the
 * included content binding and 0x2 for the phoneState LiveData. l() reads phoneState's loading
 * flag for loadingView and rebinds the included content binding with the same view model. The
 * content binding at bindings[2] follows this one in t(), q() and l().
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.signin.ui.PhoneUiModel;

import com.jalridor.auth.viewModels.PhoneViewModel;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;

public final class ActivityPhoneBindingImpl extends ActivityPhoneBinding {
  public static final ViewDataBinding.e includes;
  public static final SparseIntArray viewIdMap;

  static {
    includes = new ViewDataBinding.e(4);
    // The include is listed with index 2 and the toolbar id with 3, matching the bindings[2] and
    // bindings[3] casts in the private constructor.
    includes.a(0, 
        new String[] {"content_activity_phone"},
        new int[] {2},
        new int[] {com.jalridor.android.R.layout.content_activity_phone});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.jalridor.android.R.id.toolbar_whatsApp_auth, 3);
  }
  /**
   * Every bit is set until the constructor's t() call narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  public ActivityPhoneBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 4, includes, viewIdMap));
  }

  private ActivityPhoneBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (ContentPhoneBinding) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (LoadingView) bindings[1]
        , (CustomToolbar) bindings[3]
        );
    if (this.contentBinding != null) {
      this.contentBinding.L = this;
    }
    this.rootLayout.setTag(null);
    this.loadingView.setTag(null);
    root.setTag(com.jalridor.android.R.id.dataBinding, this);
    t();
  }

  @Override
  public final void t() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    contentBinding.t();
    M();
  }

  /**
   * True while this binding's bits or the content binding's own q() show unapplied changes.
   */
  @Override
  public final boolean q() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.q()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean D(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return ontactBinding((ContentPhoneBinding) object, fieldId);
      case 1 :
        return onViewModelPhoneState((LiveData<PhoneUiModel>) object, fieldId);
    }
    return false;
  }
  private boolean ontactBinding(ContentPhoneBinding ContentBinding, int fieldId) {
    // Only field id 0 marks the content binding dirty; other ids return false and leave the bits
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelPhoneState(LiveData<PhoneUiModel> ViewModelPhoneState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Bits are copied and cleared under the lock, so a change flagged while l() runs sets fresh
      // bits instead of being wiped.
      this.dirtyFlags = 0;
    }
    PhoneViewModel viewModel = this.viewModel;
    boolean isLoadingViewBoolean0 = false;
    LiveData<PhoneUiModel> viewModelPhoneState = null;
    PhoneUiModel viewModelPhoneStateGetValue = null;

    // 0xe is 0x2|0x4|0x8, so a new view model, a phoneState change or a t() reset recomputes the
    // loading flag. A content-only change (0x1) does not.
    if ((dirtyFlags & 0xeL) != 0) {



      if (viewModel != null) {
        // read viewModel.phoneState
        viewModelPhoneState = viewModel.getPhoneState();
      }
      // Local id 1 here is the id D routes to onViewModelPhoneState, which sets 0x2.
      W(1, viewModelPhoneState);


      if (viewModelPhoneState != null) {
        // read viewModel.phoneState.getValue()
        viewModelPhoneStateGetValue = viewModelPhoneState.getValue();
      }
      // read viewModel.phoneState.getValue().loading
      if (viewModelPhoneStateGetValue != null) {
        isLoadingViewBoolean0 = viewModelPhoneStateGetValue.loading;
      }
    }
    // 0xc is 0x4|0x8. A phoneState change alone (0x2 & 0xc == 0) updates only the loading view and
    // does not rebind the content.
    if ((dirtyFlags & 0xcL) != 0) {

      this.contentBinding.bindViewModel(viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.bumptech.glide.f_2.y(this.loadingView, isLoadingViewBoolean0);
    }
    contentBinding.m();
  }
  @Override
  public final void bindViewModel(PhoneViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    f(9);
    M();
  }

}
