/*
 * Holds the views of an already inflated empty-orders screen; there is no inflate method. bind
 * looks each view up by id under the root, and wraps the goals block in its own GoalList holder.
 * The two children of that holder are searched only inside the block. None of the lookups is
 * checked: a missing view leaves its field null, and a missing goals block makes bind throw when
 * goals.findViewById is called.
 */
package com.jalridor.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;

/**
 * View binding of the empty-orders screen (fragment_empty_orders): the picture, the title, the
 * share-catalog button and the list of goals with its earnings line.
 */
public final class FragmentEmptyOrdersBinding implements ViewBinding {
    /**
     * bind casts the view it is given, so the layout root must be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ImageView imageViewEmptyOrdersAvocados;
    @NonNull
    public final TextView textViewEmptyOrdersTitle;
    @NonNull
    public final MaterialButton buttonShareCatalog;
    /**
     * This holds the earnings line and the goals list, which are both looked up inside the
     * order_goal_list block.
     */
    @NonNull
    public final GoalList orderGoalList;

    private FragmentEmptyOrdersBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView imageViewEmptyOrdersAvocados, @NonNull TextView textViewEmptyOrdersTitle,
            @NonNull MaterialButton buttonShareCatalog, @NonNull GoalList orderGoalList) {
        this.rootView = rootView;
        this.imageViewEmptyOrdersAvocados = imageViewEmptyOrdersAvocados;
        this.textViewEmptyOrdersTitle = textViewEmptyOrdersTitle;
        this.buttonShareCatalog = buttonShareCatalog;
        this.orderGoalList = orderGoalList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated fragment_empty_orders layout. */
    @NonNull
    public static FragmentEmptyOrdersBinding bind(@NonNull View rootView) {
        // The block is looked up first because its children are searched within it. Views with the
        // same ids elsewhere on the screen are therefore never picked.
        ConstraintLayout goals = rootView.findViewById(R.id.order_goal_list);
        // The arguments follow the constructor's order: image, title, share button, then goals.
        // The types are inferred from the parameters.
        return new FragmentEmptyOrdersBinding((NestedScrollView) rootView,
                rootView.findViewById(R.id.imageView_empty_orders_avocados),
                rootView.findViewById(R.id.textView_empty_orders_title),
                rootView.findViewById(R.id.button_share_catalog),
                new GoalList(goals, goals.findViewById(R.id.textView_earnings_label),
                        goals.findViewById(R.id.recyclerView_orders)));
    }

    /** The goals block: its earnings line and the goals list. */
    public static final class GoalList {
        @NonNull
        private final ConstraintLayout rootView;
        @NonNull
        public final TextView totalEarningsTextView;
        @NonNull
        public final RecyclerView goalsRecyclerView;

        /**
         * The constructor is package-private, so only code in this package, such as bind above,
         * can build a GoalList.
         */
        GoalList(@NonNull ConstraintLayout rootView, @NonNull TextView totalEarningsTextView,
                @NonNull RecyclerView goalsRecyclerView) {
            this.rootView = rootView;
            this.totalEarningsTextView = totalEarningsTextView;
            this.goalsRecyclerView = goalsRecyclerView;
        }

        /**
         * This returns the goals block, not the screen. GoalList does not implement ViewBinding.
         */
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }
    }
}
