/*
 * Holds a coordinator-layout screen's toolbar, list, loading view and fragment container. All of
 * them arrive ready through the constructor, since there is no bind method here. Both getters
 * return the same root, so code that reads either name gets one view.
 */
package app.restock.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.components.views.LoadingView;

public final class ContainerScreenBinding implements r4.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public ContainerScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** The root, under the name the history's snackbars use. */
  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }
}
