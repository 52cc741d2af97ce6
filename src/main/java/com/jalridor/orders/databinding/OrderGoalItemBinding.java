/*
 * Holds the views of one goal row. bind casts the row's root and looks up five of its children by
 * id, with no check for missing ones, so an absent id leaves its field null.
 */
package com.jalridor.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of one goal of the empty-orders screen (order_goal_item): the goal's icon, its
 * description, its trait label and the earned and limit labels.
 */
public final class OrderGoalItemBinding implements ViewBinding {
    /**
     * root is public and is also what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView animation;
    @NonNull
    public final TextView applicableSales;
    @NonNull
    public final TextView banner;
    @NonNull
    public final TextView goalProgressLabel;
    @NonNull
    public final TextView goalLimitLabel;

    private OrderGoalItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView animation,
            @NonNull TextView applicableSales, @NonNull TextView banner,
            @NonNull TextView goalProgressLabel, @NonNull TextView goalLimitLabel) {
        this.root = root;
        this.animation = animation;
        this.applicableSales = applicableSales;
        this.banner = banner;
        this.goalProgressLabel = goalProgressLabel;
        this.goalLimitLabel = goalLimitLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds the views of an inflated order_goal_item layout. */
    @NonNull
    public static OrderGoalItemBinding bind(@NonNull View rootView) {
        // The field names do not match the ids: animation is ic_money_bag, applicableSales is
        // incentive_name, and banner is incentive_value_label. The lookups must stay in the
        // constructor's order.
        return new OrderGoalItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.ic_money_bag),
                rootView.findViewById(R.id.incentive_name),
                rootView.findViewById(R.id.incentive_value_label),
                rootView.findViewById(R.id.textView_goal_progress_label),
                rootView.findViewById(R.id.textView_goal_limit_label));
    }
}
