/*
 * Builds the goals shown on the empty orders screen. With kind 0, accept reports an error from
 * sharing the catalog. Any other kind takes a list of IncentiveCata and turns each one into an
 * IncentiveUi with zero progress, a goal label and a ladder of bonus steps. All text is formatted
 * through the view model's currencyFormatter and resources. The finished GoalsDataUi is titled
 * with zero earnings and handed to setEmptyState.
 */
package app.orders7;

import app.orders.BonusUi;
import app.orders.GoalType;
import app.orders.GoalsDataUi;
import app.orders.IncentiveUi;
import app.orders3.IncentiveCata;
import com.jalridor.android.R;
import com.jalridor.orders.viewmodels.EmptyOrdersViewModel;
import hr.Consumer;
import ss.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmptyOrdersBonusHandler implements Consumer {
   public final int kind;
   public final EmptyOrdersViewModel viewModel;

   public EmptyOrdersBonusHandler(EmptyOrdersViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) throws IOException {
      switch (kind) {
         case 0: {
            EmptyOrdersViewModel model = this.viewModel;
            Throwable it = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(it, "it");
            model.onError("onShareCatalogClick", it);
            return;
         }
         default: {
            EmptyOrdersViewModel model = this.viewModel;
            Iterable it = (List) obj;
            Intrinsics.g(model, "this$0");
            // Formatted once and reused for GMV progress, the earned-bonus label and the screen
            // title, because no earnings are shown on this screen.
            String zeroAmount = model.currencyFormatter.transform(0.0);
            Intrinsics.f(it, "it");
            // One IncentiveUi is added for each incoming incentive, in input order. An empty list
            // still produces a GoalsDataUi with no incentives.
            ArrayList<IncentiveUi> incentives = new ArrayList<>(gs.o.c1(it, 10));
            for (IncentiveCata incentive : (Iterable<IncentiveCata>) it) {
               String maxBonus = model.currencyFormatter.transform(incentive.maxBonus);
               GoalType.Companion companion = GoalType.Companion;
               Iterator<GoalType> goalTypes = GoalType.goalTypes.iterator();
               Object candidate;
               // Finds the first GoalType whose key passes the check against incentive.getTrait().
               // candidate ends as null when none does.
               do {
                  if (!goalTypes.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = goalTypes.next();
               } while (!Intrinsics.b(((GoalType) candidate).key, incentive.getTrait()));
               GoalType goalType = (GoalType) candidate;

               String progress;
               // Both GMV goal types show zero as a money amount, and both client goal types show
               // a zero client-count label. Any other trait, or a trait that matched no GoalType,
               // shows a bare "0".
               if (Intrinsics.b(goalType, GoalType.Gmv.INSTANCE) || Intrinsics.b(goalType, GoalType.CategoriesGmv.INSTANCE)) {
                  progress = zeroAmount;
               } else if (Intrinsics.b(goalType, GoalType.FinalUsers.INSTANCE)) {
                  progress = model.resources.getFormattedString(R.string.order_list_goals_clients_label, "0");
               } else if (Intrinsics.b(goalType, GoalType.NewFinalUsers.INSTANCE)) {
                  progress = model.resources.getFormattedString(R.string.order_list_goals_clients_label, "0");
               } else {
                  progress = "0";
               }

               String goalLabel;
               // A trait that matched no GoalType leaves goalType null. That gives an empty label
               // here and empty goal text on every bonus step below.
               if (goalType != null) {
                  int labelRes = goalType.labelRes;
                  goalLabel = model.resources.getString(labelRes);
               } else {
                  goalLabel = null;
               }
               String label = goalLabel == null ? "" : goalLabel;

               String bonusAmount = model.currencyFormatter.transform(incentive.getBonus());
               ArrayList<BonusUi> allBonuses = new ArrayList<>();
               // These are running totals. For example, with a bonus of 50, a target of 10 and a
               // maxBonus of 150, the loop adds steps at totals 50, 100 and 150 with goals 10, 20
               // and 30, then stops when the total reaches 200. A bonus of zero or less adds no
               // steps, and this also keeps the loop from running forever.
               double bonusRate = incentive.getBonus();
               double achievedGoalValue = incentive.getTargetValue();

               // One bonus step per bonus amount that fits into the maximum bonus
               while (incentive.getBonus() > 0 && incentive.maxBonus >= bonusRate) {
                  String formattedGoal = goalType != null ? goalType.formatValue(model.currencyFormatter, achievedGoalValue) : null;
                  // Every step shows the same per-step bonusAmount text. Only the goal value grows
                  // from step to step.
                  BonusUi bonusUi = new BonusUi(bonusAmount, true, formattedGoal == null ? "" : formattedGoal,
                          R.drawable.ic_money_bag_goal_disabled, R.color.blue_navy, false, false);
                  allBonuses.add(bonusUi);
                  bonusRate += incentive.getBonus();
                  achievedGoalValue += incentive.getTargetValue();
               }

               String earnedBonus = model.resources.getFormattedString(R.string.order_list_goals_earned_bonus, zeroAmount);
               // The incentive's name is used as the IncentiveUi id, and its trait is passed along
               // as the goal type key.
               String id = incentive.name;
               String name = incentive.getShortDescription();
               String description = incentive.description;
               String maxBonusLabel = model.resources.getFormattedString(R.string.order_list_goals_max_bonus, maxBonus);
               String goalTypeKey = incentive.getTrait();
               incentives.add(new IncentiveUi(id, name, description, R.drawable.ic_money_bag_goal_disabled, progress, label, false,
                       maxBonusLabel, earnedBonus, allBonuses, R.color.blue_navy, "", goalTypeKey));
            }

            // The title is formatted with the zero amount, because this state describes a user
            // with no orders yet.
            GoalsDataUi goalsData = new GoalsDataUi(model.resources.getFormattedString(R.string.order_list_goals_earnings_title, zeroAmount), "", true, incentives, false);
            model.setEmptyState(new app.orders.state.EmptyOrdersState(goalsData));
            return;
         }
      }
   }
}
