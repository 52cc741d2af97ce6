/*
 * Produces a value on demand for one of four owners, chosen by the kind given at construction.
 * get() casts owner to the type that kind expects. Kind 0 reads the advertising id through the
 * owner's source context, 1 builds the splash country source paired with a SplashErrorConsumer, 2
 * reloads the order repository's restock page, and any other kind reloads the profile repository's
 * current page. An owner that does not match its kind makes the cast throw ClassCastException.
 */
package app.home;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.credit.ProfileRepository;
import app.optional.Option;
import app.orders.repository.OrderRepositoryImpl;
import app.events3.SplashErrorConsumer;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.jalridor.android.viewModels.SplashViewModel;
import com.jalridor.base.data.CountryInfo;

import er.l_2;
import er.q_2;

import fs.p_2;

import java.io.IOException;

public final class ProviderSupplier implements hr.i_2 {
    public final int kind;
    public final Object owner;

    public ProviderSupplier(Object owner, int variant) {
        this.kind = variant;
        this.owner = owner;
    }

    @Override
    public final Object get() throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        switch (kind) {
            case 0: {
                PublisherFactory binding = (PublisherFactory) owner;
                ss.j_2.g(binding, "this$0");
                return q_2.m(com.bumptech.glide.f_2.Q(AdvertisingIdClient.getAdvertisingIdInfo((Context) binding.getSource()).getId()));
            }
            case 1: {
                SplashViewModel viewModel = (SplashViewModel) owner;
                ss.j_2.g(viewModel, "this$0");
                // Runs getCurrentCountry with the Unit argument on every call with kind 1.
                final l_2<Option<CountryInfo>> countryObservable = viewModel.getCurrentCountry.execute(kotlin.Unit.INSTANCE);
                final qr.k_2 countrySource = u0_2.z(countryObservable, countryObservable);
                final SplashErrorConsumer errorConsumer = new SplashErrorConsumer(viewModel);
                return new rr.m_2(countrySource, errorConsumer);
            }
            case 2: {
                OrderRepositoryImpl orderRepository = (OrderRepositoryImpl) owner;
                ss.j_2.g(orderRepository, "this$0");
                return orderRepository.loadPendingOrdersPage(orderRepository.restockPage, true);
            }
        }
        // Reached for any kind other than 0, 1 or 2, so an unexpected kind is treated as a profile
        // repository.
        ProfileRepository profileRepository = (ProfileRepository) owner;
        ss.j_2.g(profileRepository, "this$0");
        return profileRepository.loadPage(profileRepository.page, true);
    }
}
