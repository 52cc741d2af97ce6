package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

import bindings.LayoutBinding;

public final class ListWithNoConnectionBinding implements LayoutBinding {
  public final LoadingView loadingView;

  public final NoConnectionView noConnectionView;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout rootLayout;

  public final Toolbar toolbar;

  public ListWithNoConnectionBinding(CoordinatorLayout rootLayout, LoadingView loadingView,
      NoConnectionView noConnectionView, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.noConnectionView = noConnectionView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds an inflated list screen (credit_history_fragment), whose root is the coordinator layout.
   */
  public static ListWithNoConnectionBinding bind(View view) {
    // The root cast throws ClassCastException if the view is not a CoordinatorLayout. findViewById
    // returns null for an id that is missing, so any child field can be null. A child of the wrong
    // type fails the implicit cast here.
    return new ListWithNoConnectionBinding((CoordinatorLayout) view,
        view.findViewById(R.id.loading_view), view.findViewById(R.id.no_connection_view),
        view.findViewById(R.id.recyclerView), view.findViewById(R.id.toolbar));
  }
}
