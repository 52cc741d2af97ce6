package app.events3;

import com.jalridor.android.viewModels.MuniAppViewModel;

import app.profile.BuyerType;
import app.profile.Profile;

import hr.Consumer;

/**
 * With kind 0, a loaded Profile is copied into the logger, the session store and chat support. Any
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
                viewModel.logger.setUser(profile.phone, profile.id);
                viewModel.sessionStore.setUserId(profile.id);
                // The stored number has a "+" prefix. For example, countryCode 56 and phone
                // 912345678 give "+56912345678".
                viewModel.sessionStore.setPhoneNumber("+" + profile.countryCode + profile.phone);
                viewModel.sessionStore.setName(profile.name);
                BuyerType buyerType = profile.buyerType;
                // A null buyerType is stored as null, otherwise the enum constant name.
                viewModel.sessionStore.setBuyerType(buyerType != null ? buyerType.name() : null);
                // Chat support gets the same digits without the "+".
                viewModel.chatSupport.registerPhone(profile.countryCode + profile.phone);
                break;
            }
            default:
                viewModel.logger.logError("CredentialsRepository initialization", (Throwable) p);
                break;
        }
    }
}
