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

  /** Inflates activity_phone_code unattached and binds it, as the generated binding does. */
  public static ActivityPhoneCodeBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.jalridor.android.R.layout.activity_phone_code, null, false);
  }

  /** The binding of an inflated activity_phone_code view, as the generated binding gives it. */
  public static ActivityPhoneCodeBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void bindViewModel(PhoneCodeViewModel viewModel);

  /** The root layout, under the name the event handler uses for its snackbars. */
  public CoordinatorLayout getLayoutPhoneCode() {
    return rootLayout;
  }
}
