package binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.auth.viewModels.PhoneCodeViewModel;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;

/**
 * Base for the code screen; the subclass implements bindViewModel and stores the model in
 * viewModel.
 */
public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {
  public static final int NONE;
  public final ContentPhoneCodeBinding contentBinding;
  public final CoordinatorLayout rootLayout;
  public final LoadingView loadingView;
  public final CustomToolbar toolbar;
  public PhoneCodeViewModel viewModel;

  static {
    NONE = 0;
  }

  /**
   * The order is content, root, loading, toolbar, passed by position.
   */
  public ActivityPhoneCodeBinding(Object _bindingComponent, View _root, ContentPhoneCodeBinding contentPhoneCode,
      CoordinatorLayout rootLayout, LoadingView loadingView, CustomToolbar toolbarWhatsAppCode) {
    // The 2 matches slot 0 (codeState) and slot 1 (content binding) in the subclass's D.
    super(_bindingComponent, _root, 2);
    this.contentBinding = contentPhoneCode;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.toolbar = toolbarWhatsAppCode;
  }

  public abstract void bindViewModel(PhoneCodeViewModel viewModel);
}
