/*
 * Holds four views of a goals-and-earnings block. bind checks that five ids exist under the given
 * root, in a fixed order, and builds the binding from the root, cast to ConstraintLayout, plus
 * three of the found views. The first missing id ends in a NullPointerException naming that
 * resource. The second constructor fills the same four fields from a card, an image, an image
 * button and a button instead.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalridor.android.R;

public final class GoalsEarningsBinding implements r4.a_2 {
  public final ViewGroup root;

  public final View ordersList;

  public final View goalEarningsTitle;

  public final TextView goalsTitle;

  public GoalsEarningsBinding(final ConstraintLayout root, final RecyclerView ordersList,
      final TextView goalEarningsTitle, final TextView goalsTitle) {
    this.root = root;
    this.ordersList = ordersList;
    this.goalEarningsTitle = goalEarningsTitle;
    this.goalsTitle = goalsTitle;
  }

  /**
   * id is reassigned before each lookup, so after a break it still holds the id that failed. For
   * example, when recyclerView_orders is missing, the message names that resource.
   */
  public static GoalsEarningsBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.goal_separator;
      // Each view is passed through g_2.z with rootView and its id, and a null result counts as
      // missing. The separator and the earnings label must be present for bind to succeed, but
      // neither is stored.
      View goalSeparator = com.bumptech.glide.g_2.z(rootView, id);
      if (goalSeparator == null) {
        break missingId;
      }
      id = R.id.recyclerView_orders;
      RecyclerView recyclerViewOrders = (RecyclerView) com.bumptech.glide.g_2.z(rootView, id);
      if (recyclerViewOrders == null) {
        break missingId;
      }
      id = R.id.textView_earnings_label;
      TextView textViewEarningsLabel = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewEarningsLabel == null) {
        break missingId;
      }
      id = R.id.textView_goal_earnings_title;
      TextView textViewGoalEarningsTitle = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewGoalEarningsTitle == null) {
        break missingId;
      }
      id = R.id.textView_goals_title;
      TextView textViewGoalsTitle = (TextView) com.bumptech.glide.g_2.z(rootView, id);
      if (textViewGoalsTitle == null) {
        break missingId;
      }
      // The cast needs rootView to be a ConstraintLayout; otherwise a ClassCastException is thrown
      // here after all five checks passed.
      return new GoalsEarningsBinding((ConstraintLayout) rootView, recyclerViewOrders, textViewGoalEarningsTitle, textViewGoalsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public GoalsEarningsBinding(final MaterialCardView cardView, final ImageView imageView,
      final ImageButton imageButton, final MaterialButton button) {
    this.root = cardView;
    this.ordersList = imageView;
    this.goalEarningsTitle = imageButton;
    this.goalsTitle = button;
  }
}
