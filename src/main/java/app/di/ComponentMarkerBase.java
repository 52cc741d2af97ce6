/*
 * Abstract type with no body that merges the fragment-level injector interfaces with the profile,
 * order and refresh callbacks. It also adds the view-model fragment entry point and
 * FragmentComponent. ActivityComponentImpl extends it, so every abstract method these interfaces
 * declare is answered there, either by filling a fragment's fields or by an empty body. Adding an
 * interface to this list requires a matching override in ActivityComponentImpl unless the
 * interface supplies a default.
 */
package app.di;

import app.ui.profile.PhotoUploadInjector;
import app.ui.profile.ThankYouCallback;
import app.ui.profile.WorkCallback;

import app.injection.ProfileFragmentInjector;

import orders.ui.ActiveOrdersCallback;
import orders.ui.ProductSelectionFragmentInjector;
import orders.ui.Refreshable;
import orders.ui.Refreshable2;
import orders.ui.Reloadable;
import orders.ui.RestockConfirmationFragmentInjector;
import orders.ui.TabOrdersInjector;
import orders.ui.UnitSelectionFragmentInjector;

public abstract class ComponentMarkerBase implements app.callbacks4.CityConfirmationFragmentInjector,
        app.callbacks4.CountrySelectionFragmentInjector,
        app.callbacks4.FinalUserRegistrationFragmentInjector,
        app.ui.profile.BirthdayCallback,
        app.ui.profile.CardCallback,
        app.ui.profile.ChildrenCallback,
        app.ui.profile.ExplanationCallback,
        app.ui.profile.GenderCallback,
        app.ui.profile.FinishCallback,
        app.ui.profile.AddressInjector,
        PhotoUploadInjector,
        ThankYouCallback,
        WorkCallback,
        app.basket.ui.ContainerFragmentInjector,
        app.basket.ui.ProductImageInjector,
        app.basket.ui.FragmentInjector,
        earn.ui.DashboardFragmentInjector,
        earn.ui.EarnFragmentInjector,
        app.feed2.ClientFeedFragmentInjector,
        app.feed2.ClientFeedActivityInjector,
        app.feed2.FeedFragmentInjector,
        orders.ui.OrdersTabFragmentInjector,
        orders.ui.OrderDetailCallback,
        Reloadable,
        TabOrdersInjector,
        Refreshable,
        RestockConfirmationFragmentInjector,
        ActiveOrdersCallback,
        Refreshable2,
        ProductSelectionFragmentInjector,
        UnitSelectionFragmentInjector,
        app.injection.CitySelectionFragmentInjector,
        app.injection.CreditHistoryFragmentInjector,
        ProfileFragmentInjector,
        app.stockout2.FragmentInjector,
        support.SupportFragmentInjector,
        up.ViewModelFactories.FragmentEntryPoint,
        wp.GeneratedComponentBuilder,
        dagger.hilt.android.components.FragmentComponent {
}
