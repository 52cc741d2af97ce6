/*
 * Handles three kinds of values from MuniAppViewModel's country flow. Kind 0 logs an error under
 * initializeLoggerUser. Kind 1 copies the selected country's currency and service zone into
 * analytics properties. Any other kind hands the error to handleError under updateSelectedCountry.
 * The value's runtime type must match the kind, or the casts throw.
 */
package app.events3;

import com.jalridor.android.viewModels.MuniAppViewModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.Currency;
import com.jalridor.base.data.ServiceZone;

import app.optional.Option;

import kotlin.Pair;

import hr.Consumer;

import tuples.ReasonItem;

public final class CountrySelectionConsumer implements Consumer {
    public final MuniAppViewModel viewModel;
    public final int kind;

    public CountrySelectionConsumer(MuniAppViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p) {
        switch(kind) {
            case 0:
                viewModel.logger.logError("initializeLoggerUser", (Throwable) p);
                break;
            case 1: {
                // first holds the optional service zone and second the optional country info, and
                // each is unwrapped with orNull.
                ReasonItem pair = (ReasonItem) p;
                Option serviceZone = (Option) pair.first;
                CountryInfo info = (CountryInfo) ((Option) pair.second).orNull();
                String zoneName = null;
                Currency currency;
                String currencyCode;
                if (info != null && (currency = info.getCurrency()) != null) {
                    currencyCode = currency.getIsoCode();
                } else {
                    currencyCode = null;
                }
                // A missing country or currency sets the currency property to the empty string
                // rather than null; for example, a country with no currency gives "".
                viewModel.analytics.setProperties(com.bumptech.glide.f_2.C(
                        new Pair<>("currency", currencyCode == null ? "" : currencyCode)));
                ServiceZone zone = (ServiceZone) serviceZone.orNull();
                if (zone != null) {
                    zoneName = zone.getName();
                }
                // The zone goes in a second, separate setProperties call, after the currency, and
                // an absent zone or name also yields "".
                viewModel.analytics.setProperties(com.bumptech.glide.f_2.C(
                        new Pair<>("service_zone", zoneName != null ? zoneName : "")));
                break;
            }
            default:
                viewModel.handleError("updateSelectedCountry", (Throwable) p);
                break;
        }
    }
}
