package binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.auth.viewModels.PhoneViewModel;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;

/**
 * Base for the phone screen; the subclass implements bindViewModel and stores the model in
 * viewModel.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
  public static final int NONE;
  public final ContentPhoneBinding contentBinding;
  public final CoordinatorLayout rootLayout;
  public final LoadingView loadingView;
  public final CustomToolbar toolbar;
  public PhoneViewModel viewModel;

  static {
    NONE = 0;
  }

  /**
   * The order is content, root, loading, toolbar, and the subclass passes them by position.
   */
  public ActivityPhoneBinding(Object _bindingComponent, View _root, ContentPhoneBinding contentPhone,
      CoordinatorLayout rootLayout, LoadingView loadingView, CustomToolbar toolbarWhatsAppAuth) {
    // The 2 matches slots 0 and 1 that the subclass's D handles.
    super(_bindingComponent, _root, 2);
    this.contentBinding = contentPhone;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.toolbar = toolbarWhatsAppAuth;
  }

  /** Inflates activity_phone unattached and binds it, as the generated binding does. */
  public static ActivityPhoneBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.jalridor.android.R.layout.activity_phone, null, false);
  }

  /** The binding of an inflated activity_phone view, as the generated binding gives it. */
  public static ActivityPhoneBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void bindViewModel(PhoneViewModel viewModel);

  /** The same as {@link #bindViewModel}, under the name the state observer uses. */
  public void setViewModel(PhoneViewModel viewModel) {
    bindViewModel(viewModel);
  }

  /** The included content_phone binding, under the name the click handlers use. */
  public ContentPhoneBinding getContent() {
    return contentBinding;
  }
}
