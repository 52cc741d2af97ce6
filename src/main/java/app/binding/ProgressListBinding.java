package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;

import bindings.LayoutBinding;

/**
 * Holds the views of a layout with a list, a loading view and a toolbar. Every field is set once
 * in the constructor and never reassigned.
 */
public final class ProgressListBinding implements LayoutBinding {
  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout rootLayout;

  public final CustomToolbar toolbar;

  public ProgressListBinding(CoordinatorLayout rootLayout, LoadingView loadingView,
      RecyclerView recyclerView, CustomToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
