/*
 * Holds the views of a web-content screen, all passed in by the caller: the coordinator layout,
 * the no-connection and loading views, the toolbar and the WebView.
 */
package app.binding2;

import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

public final class WebContentBinding implements r4.a_2 {
  public final CoordinatorLayout layout;

  public final NoConnectionView noConnectionView;

  public final LoadingView loadingView;

  public final CustomToolbar toolbar;

  public final WebView webView;

  public WebContentBinding(final CoordinatorLayout layout, final NoConnectionView noConnectionView,
      final LoadingView loadingView, final CustomToolbar toolbar, final WebView webView) {
    this.layout = layout;
    this.noConnectionView = noConnectionView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /** The loading view under the name the web view's state observer uses. */
  public LoadingView getProgressBar() {
    // Returns the stored field itself, so work through either name reaches the same view.
    return loadingView;
  }
}
