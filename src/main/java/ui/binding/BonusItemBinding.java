package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalridor.android.R;

/**
 * Views of one bonus step of an incentive: the money-bag icon with the lines either side of it and
 * the two labels under it.
 */
public final class BonusItemBinding implements r4.a_2 {
    public final ConstraintLayout root;
    public final View bgLineStart;
    public final ImageView icMoneyBag;
    public final View bgLineEnd;
    public final TextView bonusValueLabel;
    public final TextView bonusAchieveLabel;

    private BonusItemBinding(ConstraintLayout root, View bgLineStart, ImageView icMoneyBag, View bgLineEnd,
            TextView bonusValueLabel, TextView bonusAchieveLabel) {
        this.root = root;
        this.bgLineStart = bgLineStart;
        this.icMoneyBag = icMoneyBag;
        this.bgLineEnd = bgLineEnd;
        this.bonusValueLabel = bonusValueLabel;
        this.bonusAchieveLabel = bonusAchieveLabel;
    }

    /** Binds an inflated bonus_item layout; a missing view fails with its resource name. */
    public static BonusItemBinding bind(View rootView) {
        return new BonusItemBinding((ConstraintLayout) rootView,
                find(rootView, R.id.bg_line_start),
                find(rootView, R.id.ic_money_bag),
                find(rootView, R.id.bg_line_end),
                find(rootView, R.id.bonus_value_label),
                find(rootView, R.id.bonus_achieve_label));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
