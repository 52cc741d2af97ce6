/*
 * Holds an order detail screen's views: a coordinator root, five material buttons and an image
 * button, a barrier, a group, an inner coordinator layout, a loading view, a list and a toolbar.
 * The constructor only stores them; there is no bind method. The getters hand the same references
 * out under the names the detail screen uses, so field names and getter names reach the same
 * objects.
 */
package app.restock.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;

public final class OrderDetailsBinding implements r4.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final MaterialButton footerButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group group;

  /**
   * A second CoordinatorLayout alongside the root. getLayoutOrderDetail returns this one, not
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes thirteen views in a fixed order. Five share the MaterialButton type and two share
   * CoordinatorLayout, so swapped arguments still compile and quietly bind the wrong view.
   */
  public OrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull ImageButton imageButton,
      @NonNull MaterialButton footerButton, @NonNull MaterialButton cancelButton,
      @NonNull Barrier barrier, @NonNull Group group, @NonNull CoordinatorLayout contentLayout,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.imageButton = imageButton;
    this.footerButton = footerButton;
    this.cancelButton = cancelButton;
    this.barrier = barrier;
    this.group = group;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  // The views under their view ids' names, as the order detail screen reads them.

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public MaterialButton getButtonAcceptOrder() {
    return primaryButton;
  }

  @NonNull
  public MaterialButton getButtonCancelOrder() {
    return secondaryButton;
  }

  @NonNull
  public MaterialButton getButtonCancelOrderInProgress() {
    return tertiaryButton;
  }

  @NonNull
  public ImageButton getButtonCopyOrder() {
    return imageButton;
  }

  @NonNull
  public MaterialButton getButtonNeedHelp() {
    return footerButton;
  }

  @NonNull
  public MaterialButton getButtonReceipt() {
    return cancelButton;
  }

  /**
   * Returns the ConstraintLayout Group. Visibility set on a group applies to every view it
   * references, not only to the group itself.
   */
  @NonNull
  public Group getConfirmOrderGroup() {
    return group;
  }

  /**
   * Exposes the same LoadingView object that the loadingView field holds, under the name
   * getProgressBar.
   */
  @NonNull
  public LoadingView getProgressBar() {
    return loadingView;
  }

  @NonNull
  public RecyclerView getRecyclerViewOrderDetail() {
    return recyclerView;
  }

  /** The screen's content, that snackbars are shown over. */
  @NonNull
  public CoordinatorLayout getLayoutOrderDetail() {
    return contentLayout;
  }

  /** The barrier above the order's buttons, that snackbars are anchored to. */
  @NonNull
  public Barrier getAnchorView() {
    return barrier;
  }
}
