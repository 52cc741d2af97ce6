/*
 * Declares the view holder for the basket screen: final references to its order and empty-cart
 * buttons, coupon view, two loading views, no-connection view, product list, two texts, toolbar
 * and an optional holidays banner binding. The constructor only stores the views a subclass hands
 * it and passes zero to the ViewDataBinding constructor. BasketBindingImpl looks the views up and
 * supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.BasketButtonView;
import com.jalridor.components.views.CouponView;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

public abstract class BasketBinding extends ViewDataBinding {
    /**
     * defaultFlags is zero, the same value the constructor passes to the superclass.
     */
    public static final int defaultFlags = 0;
        public final BasketButtonView createOrderButton;
        public final MaterialButton emptyCartButton;
        public final CouponView couponView;
        public final CoordinatorLayout rootLayout;
        /**
         * pendingUpdatesView and progressBar share the LoadingView type, so only the lookup slot
         * the subclass passes for each tells them apart.
         */
        public final LoadingView pendingUpdatesView;
        public final NoConnectionView noConnectionView;
        public final LoadingView progressBar;
        public final RecyclerView productsRecyclerView;
        public final TextView emptyCartText;
        public final TextView productsTitleText;
        public final CustomToolbar toolbar;
        /**
         * May be null: BasketBindingImpl passes null when the inflated layout has no holidays
         * banner.
         */
        public final TitleValueBinding warningHolidaysBinding;


    public BasketBinding(Object bindingComponent, View root,
            BasketButtonView createOrderButton, MaterialButton emptyCartButton,
            CouponView couponView, CoordinatorLayout rootLayout,
            LoadingView pendingUpdatesView, NoConnectionView noConnectionView,
            LoadingView progressBar, RecyclerView productsRecyclerView,
            TextView emptyCartText, TextView productsTitleText,
            CustomToolbar toolbar, TitleValueBinding warningHolidaysBinding) {
        super(bindingComponent, root, 0);
            this.createOrderButton = createOrderButton;
            this.emptyCartButton = emptyCartButton;
            this.couponView = couponView;
            this.rootLayout = rootLayout;
            this.pendingUpdatesView = pendingUpdatesView;
            this.noConnectionView = noConnectionView;
            this.progressBar = progressBar;
            this.productsRecyclerView = productsRecyclerView;
            this.emptyCartText = emptyCartText;
            this.productsTitleText = productsTitleText;
            this.toolbar = toolbar;
            this.warningHolidaysBinding = warningHolidaysBinding;
    }
}
