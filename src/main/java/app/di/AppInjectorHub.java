/*
 * Gathers the app's activity injector interfaces into one abstract type with no members of its
 * own. These include splash, update, phone sign-in, basket, card, product detail, checkout, earn,
 * feed, home, orders, restock, profile, search, stockout and support. It also joins the view-model
 * activity entry point and the fragment and view builder entry points. A caller holding an
 * implementing instance can cast it to the single injector it needs.
 */
package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import orders.ui.IncentivesCataDetailsInjector;
import orders.ui.RestockActivity_GeneratedInjector;
import orders.ui.OrdersHistoryInjector;
import orders.ui.RejectedOrderInjector;
import orders.ui.RestockConfirmationInjector;

import app.callbacks4.PhoneCodeActivityInjector;
import app.callbacks4.SelfSelectionActivityInjector;
import app.callbacks4.StartupHubActivityInjector;

/**
 * Adds no methods. A concrete subclass must supply every abstract method that the listed
 * interfaces declare, so adding an interface here adds work to that subclass.
 */
public abstract class AppInjectorHub implements ph.PhoneInjector, SplashActivityInjector,
        UpdateActivityInjector, app.callbacks4.CityConfirmationActivityInjector, app.callbacks4.PhoneActivityInjector,
        PhoneCodeActivityInjector, SelfSelectionActivityInjector, StartupHubActivityInjector,
        basket.ui.BasketInjector, garleria.CardDetailInjector, garleria.CardFormInjector, app.productdetail.handlers.ProductDetailComponent,
        app.productdetail.handlers.ZoomComponent, checkout2.CheckoutInjector, checkout2.OrderConfirmationInjector, earn.ui.DashboardActivityInjector,
        earn.ui.IncentivesCallback, earn.ui.WeeklyIncentivesDetailsInjector,
        app.feed2.WebViewActivityInjector,
        home.HomeActivityInjector,
        orders.ui.CommunityLeaderOrderDetailInjector,
        orders.ui.EndUserOrderDetailInjector, orders.ui.FeedbackActivityInjector, IncentivesCataDetailsInjector, OrdersHistoryInjector,
        RejectedOrderInjector, RestockActivity_GeneratedInjector, RestockConfirmationInjector,
        app.injection.AggregatedSalesHistoryActivityInjector, app.injection.CitySelectionActivityInjector, app.injection.CreditHistoryActivityInjector,
        app.injection.DeleteAccountActivityInjector, app.injection.EditProfileActivityInjector, searchui.SearchInjector, app.stockout2.StockoutActivity_GeneratedInjector,
        support.SupportActivityInjector,
        up.ViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        wp.GeneratedComponentBuilder {
}
