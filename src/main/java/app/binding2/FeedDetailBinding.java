/*
 * Abstract data binding for the feed detail screen. It holds the views of fragment_feed_detail, a
 * FeedDetailViewModel slot and a static inflate entry point. The generated subclass implements
 * setViewModel and turns the model's state into view content. Callers inflate first, then call
 * setViewModel so that the state LiveData gets observed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.feed.viewmodels.FeedDetailViewModel;

public abstract class FeedDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Public, and null until setViewModel stores a model; the subclass reads it on every rebind and
   * treats null as empty state.
   */
  public FeedDetailViewModel viewModel;

  public final ImageButton closeButton;

  public final MaterialButton sendButton;

  public final ShapeableImageView imageView;

  public final LoadingView loadingView;

  public final TextView expirationView;

  public final TextView descriptionView;

  public final TextView titleView;

  public final TextView priceView;

  public final TextView badgeView;

  public FeedDetailBinding(final Object _bindingComponent, final View _root,
      final ImageButton closeButton, final MaterialButton sendButton,
      final ShapeableImageView imageView, final LoadingView loadingView,
      final TextView expirationView, final TextView descriptionView,
      final TextView titleView, final TextView priceView,
      final TextView badgeView) {
    // The last argument 1 reserves one observed local field, slot 0, which the subclass fills with
    // the view model's state LiveData.
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.sendButton = sendButton;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.expirationView = expirationView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.badgeView = badgeView;
  }

  public abstract void setViewModel(FeedDetailViewModel viewModel);

  /**
   * Inflates fragment_feed_detail unattached and binds it, as the generated inflate does.
   */
  public static FeedDetailBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_feed_detail, null, false);
  }
}
