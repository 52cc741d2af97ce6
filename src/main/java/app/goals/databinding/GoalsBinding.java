package app.goals.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.g_2;
import com.jalridor.android.R;

/**
 * View binding of the goals row of a community leader order (item_community_leader_goals): the
 * earnings title over the list of goals.
 */
public final class GoalsBinding implements r4.a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView goalsList;

  private GoalsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull RecyclerView goalsList) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.goalsList = goalsList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The first id for which g_2.z returns null is named in the NullPointerException. The root must
   * be a ConstraintLayout.
   */
  @NonNull
  public static GoalsBinding bind(@NonNull View rootView) {
    int id = R.id.textView_goal_earnings_title;
    TextView titleView = (TextView) g_2.z(rootView, id);
    if (titleView != null) {
      id = R.id.recyclerView_orders;
      RecyclerView goalsList = (RecyclerView) g_2.z(rootView, id);
      if (goalsList != null) {
        return new GoalsBinding((ConstraintLayout) rootView, titleView, goalsList);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
