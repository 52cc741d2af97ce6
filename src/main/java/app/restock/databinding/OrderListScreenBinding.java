package app.restock.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;

/**
 * Holds seven view references for one screen. There is no bind method here, so the caller supplies
 * every view.
 */
public final class OrderListScreenBinding implements r4.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Group group;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public OrderListScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageButton imageButton, @NonNull Group group,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.imageButton = imageButton;
    this.group = group;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
