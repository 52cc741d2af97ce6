package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final LoadingView loadingView;

  public final Toolbar toolbar;

  public final WebView webView;

  public WebViewLayoutBinding(Object _bindingComponent, View _root, LoadingView loadingView,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates activity_delete_account with no parent and attachToRoot false. DataBindingUtil
    // returns the binding class registered for that layout.
    return DataBindingUtil.inflate(inflater, R.layout.activity_delete_account, null, false);
  }
}
