package app.events3;

import com.jalridor.android.viewModels.MuniAppViewModel;

import app.profile.BuyerType;
import app.profile.Profile;

import hr.Consumer;

/**
 * With kind 0, a loaded Profile is copied into the logger, the analytics and the crash reporter. Any
 * other kind logs a repository initialization error.
 */
public final class CredentialsInitConsumer implements Consumer {
    public final MuniAppViewModel viewModel;
    public final int kind;

    public CredentialsInitConsumer(MuniAppViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p) {
        switch(kind) {
            case 0: {
                Profile profile = (Profile) p;
                viewModel.logger.logEvent(profile.getMobile(), profile.getUuid());
                viewModel.analytics.setUserId(profile.getUuid());
                // The stored number has a "+" prefix. For example, countryCode 56 and phone
                // 912345678 give "+56912345678".
                viewModel.analytics.setPhoneNumber("+" + profile.getMobileCountryCode() + profile.getMobile());
                viewModel.analytics.setName(profile.getFullName());
                BuyerType buyerType = profile.getBuyerType();
                // A null buyerType is stored as null, otherwise the enum constant name.
                viewModel.analytics.setBuyerType(buyerType != null ? buyerType.name() : null);
                // The crash reporter's user id gets the same digits without the "+".
                viewModel.crashlytics.logWarning(profile.getMobileCountryCode() + profile.getMobile());
                break;
            }
            default:
                viewModel.logger.logError("CredentialsRepository initialization", (Throwable) p);
                break;
        }
    }
}
