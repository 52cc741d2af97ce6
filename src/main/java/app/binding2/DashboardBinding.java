/*
 * Groups the views of a dashboard screen: a ConstraintLayout root, a header button, a nested
 * goals-and-earnings binding, the no-connection and loading views, and the orders RecyclerView.
 * The constructor only stores what the caller passes, so the caller must find every view, the
 * nested binding included, beforehand.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.components.views.HeaderButtonView;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

public final class DashboardBinding implements r4.a_2 {
  public final ConstraintLayout root;

  public final HeaderButtonView headerButton;

  public final GoalsEarningsBinding goalsBinding;

  public final NoConnectionView noConnectionView;

  public final LoadingView loadingView;

  public final RecyclerView ordersList;

  public DashboardBinding(final ConstraintLayout root,
      final HeaderButtonView headerButton, final GoalsEarningsBinding goalsBinding,
      final NoConnectionView noConnectionView, final LoadingView loadingView,
      final RecyclerView ordersList) {
    this.root = root;
    this.headerButton = headerButton;
    this.goalsBinding = goalsBinding;
    this.noConnectionView = noConnectionView;
    this.loadingView = loadingView;
    this.ordersList = ordersList;
  }
}
