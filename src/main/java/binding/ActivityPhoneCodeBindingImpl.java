/*
 * Follows the same scheme as the phone screen's binding, but for PhoneCodeViewModel and its
 * codeState, with the low bits swapped. Here 0x1 is the codeState LiveData, 0x2 the included
 * content binding, 0x4 a new view model and 0x8 the t() reset. l() reads codeState's loading flag
 * for loadingView and rebinds the included content. V also passes the lifecycle owner on to that
 * content binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.signin.ui.WhatsAppCodeUiModel;

import com.jalridor.auth.viewModels.PhoneCodeViewModel;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;

public final class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding {
  public static final ViewDataBinding.e includes;
  public static final SparseIntArray viewIdMap;

  static {
    includes = new ViewDataBinding.e(4);
    // The include carries index 2 and the toolbar id 3, matching the bindings[2] and bindings[3]
    // casts below.
    includes.a(0, 
        new String[] {"content_activity_phone_code"},
        new int[] {2},
        new int[] {com.jalridor.android.R.layout.content_activity_phone_code});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.jalridor.android.R.id.toolbar_whatsApp_code, 3);
  }
  /**
   * Every bit is set until the constructor's t() call replaces it with 0x8.
   */
  public long dirtyFlags = -1L;

  public ActivityPhoneCodeBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 4, includes, viewIdMap));
  }

  private ActivityPhoneCodeBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (ContentPhoneCodeBinding) bindings[2]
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
    // Local ids here are the reverse of the phone screen's: 0 is codeState and 1 is the content
    // binding. The id given to W and the flag bits must follow this switch, not the other class.
    switch (localFieldId) {
      case 0 :
        return onViewModelCodeState((LiveData<WhatsAppCodeUiModel>) object, fieldId);
      case 1 :
        return ontactBinding((ContentPhoneCodeBinding) object, fieldId);
    }
    return false;
  }
  private boolean ontactBinding(ContentPhoneCodeBinding ContentBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelCodeState(LiveData<WhatsAppCodeUiModel> ViewModelCodeState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
      this.dirtyFlags = 0;
    }
    PhoneCodeViewModel viewModel = this.viewModel;
    boolean isLoadingViewBoolean0 = false;
    WhatsAppCodeUiModel viewModelCodeStateGetValue = null;
    LiveData<WhatsAppCodeUiModel> viewModelCodeState = null;

    // 0xd is 0x1|0x4|0x8. For example, a codeState change sets 0x1, and 0x1 & 0xd != 0, so the
    // loading flag is recomputed. Meanwhile 0x1 & 0xc == 0, so the content is not rebound.
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.codeState
        viewModelCodeState = viewModel.getCodeState();
      }
      // 0 matches case 0 in D, the codeState handler that sets 0x1.
      W(0, viewModelCodeState);


      if (viewModelCodeState != null) {
        // read viewModel.codeState.getValue()
        viewModelCodeStateGetValue = viewModelCodeState.getValue();
      }
      // read viewModel.codeState.getValue().loading
      if (viewModelCodeStateGetValue != null) {
        isLoadingViewBoolean0 = viewModelCodeStateGetValue.loading;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.contentBinding.bindViewModel(viewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.bumptech.glide.f_2.y(this.loadingView, isLoadingViewBoolean0);
    }
    // Called on every pass, whichever bits were set.
    contentBinding.m();
  }

  @Override
  public final void V(androidx.lifecycle.q_2 lifecycleOwner) {
    // The superclass call comes first, then the same owner goes to the included content binding.
    super.V(lifecycleOwner);
    contentBinding.V(lifecycleOwner);
  }
  @Override
  public final void bindViewModel(PhoneCodeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    f(9);
    M();
  }

}
