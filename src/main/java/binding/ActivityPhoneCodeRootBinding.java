/*
 * Holds the code screen's root views as final fields, each set once in the constructor.
 */
package binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;

public final class ActivityPhoneCodeRootBinding implements r4.a_2 {
  public final CoordinatorLayout container;

  public final TripleViewHolder contentBinding;

  public final CoordinatorLayout rootLayout;

  public final CustomToolbar toolbar;

  public final LoadingView loadingView;

  /**
   * Both CoordinatorLayout arguments share a type, so swapping container and rootLayout still
   * compiles. Here the toolbar comes before loadingView.
   */
  public ActivityPhoneCodeRootBinding(CoordinatorLayout container, TripleViewHolder contentPhoneCode,
      CoordinatorLayout rootLayout, CustomToolbar toolbarWhatsAppCode,
      LoadingView loadingView) {
    this.container = container;
    this.contentBinding = contentPhoneCode;
    this.rootLayout = rootLayout;
    this.toolbar = toolbarWhatsAppCode;
    this.loadingView = loadingView;
  }
}
