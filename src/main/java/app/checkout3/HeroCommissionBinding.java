/*
 * Holds the order confirmation hero views: a root layout, an action button, commission and hero
 * item views, two Lottie animations and a title text, each also reachable under an alias. The
 * constructor fills both name sets from the same arguments, and getRoot returns the root layout.
 */
package app.checkout3;

import androidx.annotation.NonNull;

import binding.ViewBinding;

public final class HeroCommissionBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.jalridor.checkout.adapter.CommissionItemView commissionItem;
    @NonNull
    public final com.jalridor.checkout.adapter.HeroItemView heroItem;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView primaryAnimation;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView secondaryAnimation;
    @NonNull
    public final android.widget.TextView titleText;
    public HeroCommissionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull com.google.android.material.button.MaterialButton actionButton,
            @NonNull com.jalridor.checkout.adapter.CommissionItemView commissionItem,
            @NonNull com.jalridor.checkout.adapter.HeroItemView heroItem,
            @NonNull com.airbnb.lottie.LottieAnimationView primaryAnimation,
            @NonNull com.airbnb.lottie.LottieAnimationView secondaryAnimation,
            @NonNull android.widget.TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.commissionItem = commissionItem;
        this.heroItem = heroItem;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.titleText = titleText;
        // Aliases are assigned right after the primary fields; both sets are final, so they stay
        // identical for the binding's lifetime.
        this.buttonGoOrderDetail = actionButton;
        this.earningsContent = commissionItem;
        this.heroHeaderContent = heroItem;
        this.imageViewWoman = primaryAnimation;
        this.loadingCoin = secondaryAnimation;
        this.textViewConfirmationTitle = titleText;
        // titleText has two aliases, textViewConfirmationTitle and textViewTitle, so all three
        // names lead to one view.
        this.textViewTitle = titleText;
    }

    /**
     * Returns the same ConstraintLayout object stored in rootView.
     */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /*
     * The same views under the names of their ids in activity_order_confirmation, which the screen
     * and its callbacks read them by.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonGoOrderDetail;
    @NonNull
    public final com.jalridor.checkout.adapter.CommissionItemView earningsContent;
    @NonNull
    public final com.jalridor.checkout.adapter.HeroItemView heroHeaderContent;
    /**
     * imageViewWoman and loadingCoin are the primary and secondary animation views respectively.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView imageViewWoman;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingCoin;
    @NonNull
    public final android.widget.TextView textViewConfirmationTitle;
    @NonNull
    public final android.widget.TextView textViewTitle;
}
