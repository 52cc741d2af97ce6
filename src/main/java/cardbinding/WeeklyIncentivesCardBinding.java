package cardbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ui.binding2.IncentiveProgressBinding;

/**
 * View binding of list_item_weekly_incentive_card: the card (root, also named rootCard by its id),
 * the incentive row it includes and the label of the value still missing.
 */
public final class WeeklyIncentivesCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final IncentiveProgressBinding listItemWeeklyIncentive;
    @NonNull
    public final TextView weeklyIncentivesMissingValue;
    @NonNull
    public final MaterialCardView rootCard;

    public WeeklyIncentivesCardBinding(@NonNull MaterialCardView rootView,
            @NonNull IncentiveProgressBinding listItemWeeklyIncentive,
            @NonNull TextView weeklyIncentivesMissingValue, @NonNull MaterialCardView rootCard) {
        this.rootView = rootView;
        this.listItemWeeklyIncentive = listItemWeeklyIncentive;
        this.weeklyIncentivesMissingValue = weeklyIncentivesMissingValue;
        this.rootCard = rootCard;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
