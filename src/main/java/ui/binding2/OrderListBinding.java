/*
 * Holds a list screen's coordinator root, toolbar, loading view, action button, recycler view and
 * four texts, and exposes six of them a second time under weekly incentive names. Both names of a
 * pair point at the same object, so text or visibility set through one shows through the other.
 */
package ui.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;

import r4.a_2;

public final class OrderListBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView valueText;

  /**
   * The weekly incentive screen's views under the names its state observer reads them by, as the
   * screen passes them in: the start label comes as title, the title as subtitle, the bonus text as
   * value and the total as footer.
   */
  @NonNull
  public final MaterialButton buttonShareCatalog;

  @NonNull
  public final RecyclerView weeklyIncentivesList;

  @NonNull
  public final TextView weeklyIncentiveStartLabel;

  @NonNull
  public final TextView weeklyIncentiveTitle;

  @NonNull
  public final TextView weeklyIncentiveTotalBonusAchieved;

  @NonNull
  public final TextView weeklyIncentiveTotal;

  /**
   * The toolbar comes before the texts here, and the texts arrive as title, subtitle, value,
   * footer; swapping two TextView arguments compiles but moves text between views on screen.
   */
  public OrderListBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.valueText = valueText;
    // The weekly fields are filled from the same parameters as the generic ones rather than looked
    // up again, so an alias can never point at a different view than its partner.
    this.buttonShareCatalog = actionButton;
    this.weeklyIncentivesList = recyclerView;
    this.weeklyIncentiveStartLabel = titleText;
    this.weeklyIncentiveTitle = subtitleText;
    this.weeklyIncentiveTotalBonusAchieved = valueText;
    this.weeklyIncentiveTotal = footerText;
  }
}
