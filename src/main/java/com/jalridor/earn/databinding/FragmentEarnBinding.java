/*
 * Binds the earn screen's layout together with the order stepper card and four included items,
 * each item under its own nested binding. bind finds the stepper card first, then passes the other
 * views and the nested bindings, in argument order, to the private constructor. Every lookup goes
 * through find, which throws a NullPointerException naming the missing resource. Nested bindings
 * search only inside their own root, so an id such as weekly_earnings_total is looked up within
 * total_earnings_item and not across the whole screen.
 */
package com.jalridor.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalridor.android.R;

/**
 * View binding of fragment_earn: the pull-to-refresh layout, the greeting and help button, the
 * stock-outs and bonus-on-sales banners, the community leader order stepper, the total earnings,
 * daily incentives, weekly incentives and help center items, the share-catalog button and the
 * rain animation. Some views are reachable under two names, as the earn screen's classes read
 * them (swipeRefresh and swipeRefreshLayout, clPelvaTra and pelvaTra, dailyIncentivesItem and
 * expandedDailyIncentive).
 */
public final class FragmentEarnBinding implements ViewBinding {
    /**
     * The screen's root, distinct from swipeRefresh; getRoot returns this ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under swiperefresh as a child of the root, not the root itself; swipeRefreshLayout is
     * assigned the very same object.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Found under greeting_title.
     */
    @NonNull
    public final TextView textViewGreeting;
    @NonNull
    public final MaterialButton helpButton;
    @NonNull
    public final FrameLayout stockoutsBanner;
    @NonNull
    public final MaterialCardView wantApplyForBonusOnSalesBanner;
    /**
     * Built over the cl_order_stepper card; pelvaTra refers to the same PelvaTraBinding instance.
     */
    @NonNull
    public final PelvaTraBinding clPelvaTra;
    @NonNull
    public final PelvaTraBinding pelvaTra;
    /**
     * Built by TotalEarningsBinding.bind from the total_earnings_item view; the daily, weekly and
     * help center fields are built the same way from their own item ids.
     */
    @NonNull
    public final TotalEarningsBinding totalEarningsItem;
    /**
     * One DailyIncentivesBinding object shared with expandedDailyIncentive, so both fields reach
     * the very same views.
     */
    @NonNull
    public final DailyIncentivesBinding dailyIncentivesItem;
    @NonNull
    public final DailyIncentivesBinding expandedDailyIncentive;
    @NonNull
    public final WeeklyIncentivesBinding weeklyIncentivesItem;
    @NonNull
    public final HelpCenterBinding helpCenterItem;
    @NonNull
    public final MaterialButton buttonShareCatalog;
    /**
     * Found under rain_animation, the last lookup bind makes.
     */
    @NonNull
    public final LottieAnimationView rainAnimation;

    /**
     * Takes one argument per distinct view or item. Each alias field is filled from the same
     * argument as its partner, which is why there are fewer parameters than fields.
     */
    private FragmentEarnBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textViewGreeting,
            @NonNull MaterialButton helpButton, @NonNull FrameLayout stockoutsBanner,
            @NonNull MaterialCardView wantApplyForBonusOnSalesBanner, @NonNull PelvaTraBinding pelvaTra,
            @NonNull TotalEarningsBinding totalEarningsItem,
            @NonNull DailyIncentivesBinding dailyIncentivesItem,
            @NonNull WeeklyIncentivesBinding weeklyIncentivesItem,
            @NonNull HelpCenterBinding helpCenterItem, @NonNull MaterialButton buttonShareCatalog,
            @NonNull LottieAnimationView rainAnimation) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        this.textViewGreeting = textViewGreeting;
        this.helpButton = helpButton;
        this.stockoutsBanner = stockoutsBanner;
        this.wantApplyForBonusOnSalesBanner = wantApplyForBonusOnSalesBanner;
        this.clPelvaTra = pelvaTra;
        this.pelvaTra = pelvaTra;
        this.totalEarningsItem = totalEarningsItem;
        this.dailyIncentivesItem = dailyIncentivesItem;
        this.expandedDailyIncentive = dailyIncentivesItem;
        this.weeklyIncentivesItem = weeklyIncentivesItem;
        this.helpCenterItem = helpCenterItem;
        this.buttonShareCatalog = buttonShareCatalog;
        this.rainAnimation = rainAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, and
        // parent only supplies layout params. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the layout lacks one of the views, naming its id. */
    @NonNull
    public static FragmentEarnBinding bind(@NonNull View rootView) {
        // The stepper is looked up before anything else because its six children are searched
        // inside it, so a missing cl_order_stepper is reported before any other missing view.
        // After it, failures follow argument order, starting with swiperefresh.
        View stepper = find(rootView, R.id.cl_order_stepper);
        // Each item root is found with find and then handed to its nested bind, which looks up the
        // item's children inside that root. A missing item root and a missing child both surface
        // as a NullPointerException naming the resource.
        return new FragmentEarnBinding((ConstraintLayout) rootView,
                find(rootView, R.id.swiperefresh), find(rootView, R.id.greeting_title),
                find(rootView, R.id.helpButton), find(rootView, R.id.stockouts_banner),
                find(rootView, R.id.want_apply_for_bonus_on_sales_banner),
                new PelvaTraBinding((MaterialCardView) stepper, find(stepper, R.id.textView_order_number),
                        find(stepper, R.id.textView_delivery_date), find(stepper, R.id.textView_state),
                        find(stepper, R.id.progressBar), find(stepper, R.id.minimumClOrderBanner),
                        find(stepper, R.id.action_button)),
                TotalEarningsBinding.bind(find(rootView, R.id.total_earnings_item)),
                DailyIncentivesBinding.bind(find(rootView, R.id.daily_incentives_item)),
                WeeklyIncentivesBinding.bind(find(rootView, R.id.weekly_incentives_item)),
                HelpCenterBinding.bind(find(rootView, R.id.help_center_item)),
                find(rootView, R.id.button_share_catalog), find(rootView, R.id.rain_animation));
    }

    /**
     * Searches parent and its descendants, so the nested bindings pass their item root to keep
     * lookups inside that item. T is inferred from the receiving parameter, so a view of the wrong
     * type fails with a ClassCastException at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View parent, int id) {
        View view = parent.findViewById(id);
        if (view == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * The community leader order stepper card: order number, delivery date, status, progress, the
     * minimum-order banner and the action button (also read as retryButton).
     */
    public static final class PelvaTraBinding implements ViewBinding {
        @NonNull
        private final MaterialCardView rootView;
        @NonNull
        public final TextView textViewOrderNumber;
        @NonNull
        public final TextView textViewDeliveryDate;
        /**
         * Holds the view found under textView_state.
         */
        @NonNull
        public final TextView textViewStatus;
        /**
         * Holds the view found under progressBar, used as a LinearProgressIndicator.
         */
        @NonNull
        public final LinearProgressIndicator progressIndicator;
        @NonNull
        public final MaterialButton minimumClOrderBanner;
        /**
         * retryButton is assigned this same object in the constructor rather than being looked up
         * again.
         */
        @NonNull
        public final MaterialButton actionButton;
        @NonNull
        public final MaterialButton retryButton;

        /**
         * Package-private, so it is built only in FragmentEarnBinding.bind, from the stepper card
         * found there. The caller casts that card to MaterialCardView.
         */
        PelvaTraBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewOrderNumber,
                @NonNull TextView textViewDeliveryDate, @NonNull TextView textViewStatus,
                @NonNull LinearProgressIndicator progressIndicator,
                @NonNull MaterialButton minimumClOrderBanner, @NonNull MaterialButton actionButton) {
            this.rootView = rootView;
            this.textViewOrderNumber = textViewOrderNumber;
            this.textViewDeliveryDate = textViewDeliveryDate;
            this.textViewStatus = textViewStatus;
            this.progressIndicator = progressIndicator;
            this.minimumClOrderBanner = minimumClOrderBanner;
            this.actionButton = actionButton;
            this.retryButton = actionButton;
        }

        @Override
        @NonNull
        public MaterialCardView getRoot() {
            return rootView;
        }
    }

    /** The total earnings card and its total. */
    public static final class TotalEarningsBinding implements ViewBinding {
        @NonNull
        private final MaterialCardView rootView;
        @NonNull
        public final TextView textViewTotalEarnings;

        TotalEarningsBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewTotalEarnings) {
            this.rootView = rootView;
            this.textViewTotalEarnings = textViewTotalEarnings;
        }

        /**
         * The given item root must be a MaterialCardView; its total text is searched within it
         * under weekly_earnings_total.
         */
        static TotalEarningsBinding bind(View view) {
            return new TotalEarningsBinding((MaterialCardView) view, find(view, R.id.weekly_earnings_total));
        }

        @Override
        @NonNull
        public MaterialCardView getRoot() {
            return rootView;
        }
    }

    /**
     * The daily incentives item: its summary card with the message and the countdown, and the
     * banner shown when there are none.
     */
    public static final class DailyIncentivesBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;
        @NonNull
        public final MaterialCardView dailyIncentivesSummary;
        @NonNull
        public final ConstraintLayout noDailyIncentivesBanner;
        @NonNull
        public final TextView textViewDailyIncentives;
        /**
         * Holds the view found under daily_incentives_timer.
         */
        @NonNull
        public final TextView countdownText;

        DailyIncentivesBinding(@NonNull ConstraintLayout rootView,
                @NonNull MaterialCardView dailyIncentivesSummary,
                @NonNull ConstraintLayout noDailyIncentivesBanner,
                @NonNull TextView textViewDailyIncentives, @NonNull TextView countdownText) {
            this.rootView = rootView;
            this.dailyIncentivesSummary = dailyIncentivesSummary;
            this.noDailyIncentivesBanner = noDailyIncentivesBanner;
            this.textViewDailyIncentives = textViewDailyIncentives;
            this.countdownText = countdownText;
        }

        /**
         * Casts the item root to ConstraintLayout and finds the summary card, the no-incentives
         * banner, the message and the timer inside it, in that order. The first one missing is
         * named in the exception.
         */
        static DailyIncentivesBinding bind(View view) {
            return new DailyIncentivesBinding((ConstraintLayout) view,
                    find(view, R.id.daily_incentives_summary), find(view, R.id.no_daily_incentives_banner),
                    find(view, R.id.daily_incentives_message), find(view, R.id.daily_incentives_timer));
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }
    }

    /**
     * The weekly incentives item: subtitle, applicable sales, the incentives list and the banner
     * shown when there are none.
     */
    public static final class WeeklyIncentivesBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;
        @NonNull
        public final TextView weeklyIncentivesSubtitle;
        @NonNull
        public final TextView textViewWeeklyIncentives;
        @NonNull
        public final ConstraintLayout noWeeklyIncentivesBanner;
        @NonNull
        public final RecyclerView recyclerViewWeeklyIncentives;

        WeeklyIncentivesBinding(@NonNull ConstraintLayout rootView,
                @NonNull TextView weeklyIncentivesSubtitle, @NonNull TextView textViewWeeklyIncentives,
                @NonNull ConstraintLayout noWeeklyIncentivesBanner,
                @NonNull RecyclerView recyclerViewWeeklyIncentives) {
            this.rootView = rootView;
            this.weeklyIncentivesSubtitle = weeklyIncentivesSubtitle;
            this.textViewWeeklyIncentives = textViewWeeklyIncentives;
            this.noWeeklyIncentivesBanner = noWeeklyIncentivesBanner;
            this.recyclerViewWeeklyIncentives = recyclerViewWeeklyIncentives;
        }

        /**
         * Looks up the subtitle, the applicable-sales text, the empty banner and the list inside
         * the item root, in that order. The applicable-sales text is stored as
         * textViewWeeklyIncentives.
         */
        static WeeklyIncentivesBinding bind(View view) {
            return new WeeklyIncentivesBinding((ConstraintLayout) view,
                    find(view, R.id.weekly_incentives_subtitle),
                    find(view, R.id.weekly_incentives_applicable_sales),
                    find(view, R.id.no_weekly_incentives_banner),
                    find(view, R.id.recyclerView_weekly_incentives));
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }
    }

    /** The help center item and its card. */
    public static final class HelpCenterBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;
        @NonNull
        public final MaterialCardView helpCenterCard;

        HelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView helpCenterCard) {
            this.rootView = rootView;
            this.helpCenterCard = helpCenterCard;
        }

        /**
         * The item root must be a ConstraintLayout containing help_center_card.
         */
        static HelpCenterBinding bind(View view) {
            return new HelpCenterBinding((ConstraintLayout) view, find(view, R.id.help_center_card));
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }
    }
}
