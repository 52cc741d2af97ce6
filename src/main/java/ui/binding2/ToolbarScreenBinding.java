/*
 * Holds a toolbar screen's views: coordinator root, toolbar, title, back and menu image buttons,
 * action button, fragment container and loading view. Four getters return some of these fields
 * under dashboard names, so dashboard code and generic code reach the very same view objects.
 */
package ui.binding2;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;

import r4.a_2;

public final class ToolbarScreenBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The title text is the second argument, before the back and menu buttons; those two share the
   * type ImageButton, so swapping them compiles but swaps what getDashboardBack and
   * getDashboardNext return.
   */
  public ToolbarScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleText,
      @NonNull ImageButton backButton, @NonNull ImageButton menuButton,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialButton actionButton,
      @NonNull LoadingView loadingView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /** The help button (the action button) under the name the dashboard screen uses. */
  @NonNull
  public MaterialButton getHelpButton() {
    return actionButton;
  }

  /** The calendar label (the title text) under the name the dashboard state observer uses. */
  @NonNull
  public TextView getCalendarLabelTextView() {
    return titleText;
  }

  /** The previous-week button (dashboard_back). */
  @NonNull
  public ImageButton getDashboardBack() {
    return backButton;
  }

  /** The next-week button (dashboard_next). */
  @NonNull
  public ImageButton getDashboardNext() {
    return menuButton;
  }
}
