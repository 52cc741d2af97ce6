package app.restock.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One goal row of a community leader order (goals_item): the money-bag icon, the goal's name and
 * its value label. The adapter looks the views up itself and hands them in.
 */
public final class GoalItemBinding implements r4.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icMoneyBag;

  @NonNull
  public final TextView incentiveName;

  @NonNull
  public final TextView incentiveValueLabel;

  /** The layout variant the row was inflated from; goals_item is variant 0. */
  public final int variant;

  public GoalItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icMoneyBag,
      @NonNull TextView incentiveName, @NonNull TextView incentiveValueLabel, int variant) {
    this.root = root;
    this.icMoneyBag = icMoneyBag;
    this.incentiveName = incentiveName;
    this.incentiveValueLabel = incentiveValueLabel;
    this.variant = variant;
  }
}
