/*
 * Turns SplashViewModel failures into UI events and picks the next step after a service zone
 * lookup. accept tests the throwable against a fixed chain of types, where the first match wins,
 * and passes viewModel.events and an event to f_2.N, in some branches also logging a warning.
 * apply maps an empty Option to serviceZoneUseCase.m0 and a present one to d_2.B.
 */
package app.events3;

import com.jalridor.android.R;
import com.jalridor.android.viewModels.SplashViewModel;

import app.campaign.detail.UiEvent;
import app.error.EmptyIoException;
import app.events.AnalyticsEvent;
import app.optional.NoneOption;
import app.optional.Option;
import app.optional.Some;

import er.b_2;

import kotlin.Unit;

import hr.Consumer;
import hr.Mapper;

import java.io.IOException;
import java.net.ConnectException;

import mr.d_2;

import networkerror.ServerException;

import sw.HttpException;
import sw.Response;

import x5.NoWhenBranchMatchedException;

import yv.ResponseBody;

public final class SplashErrorConsumer implements Consumer, Mapper {
    public final SplashViewModel viewModel;

    public SplashErrorConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p) throws IOException {
        Throwable e = (Throwable) p;
        // Checked in this order, with the first match winning, so a subclass of ConnectException
        // still takes the connection-error branch.
        if (e instanceof ConnectException) {
            com.bumptech.glide.f_2.N(viewModel.events,
                    new UiEvent.ShowErrorEvent(viewModel.resourceProvider.getString(R.string.connection_error)));
        } else if (e instanceof ServerException) {
            // The server's own errorMessage becomes the text that is shown.
            com.bumptech.glide.f_2.N(viewModel.events, new UiEvent.ShowErrorEvent(((ServerException) e).errorMessage));
        } else if (e instanceof HttpException) {
            Response response = ((HttpException) e).response;
            ResponseBody errorBody;
            String body;
            if (response != null && (errorBody = response.errorBody) != null) {
                // When present, the raw error body text is shown as the message.
                body = errorBody.string();
            } else {
                body = null;
            }
            // A missing response or body gives the generic error message.
            com.bumptech.glide.f_2.N(viewModel.events, new UiEvent.ShowErrorEvent(body != null ? body : viewModel.resourceProvider.getString(R.string.generic_error_message)));
        } else if (e instanceof EmptyIoException) {
            // Records a SessionExpired event tagged splash and asks for a retry, without showing
            // any message.
            viewModel.analytics.track(new AnalyticsEvent.SessionExpired("splash"));
            com.bumptech.glide.f_2.N(viewModel.events, UiEvent.Retry.INSTANCE);
        } else if (e instanceof SplashViewModel.CountryLoadException) {
            com.bumptech.glide.f_2.N(viewModel.events, UiEvent.Dismiss.INSTANCE);
            // The three loader failures are each logged as warnings rather than errors, after
            // their event is posted.
            viewModel.logger.logWarning("SplashViewModel InitializeException", e);
        } else if (e instanceof SplashViewModel.ZoneLoadException) {
            com.bumptech.glide.f_2.N(viewModel.events, UiEvent.Loading.INSTANCE);
            viewModel.logger.logWarning("SplashViewModel InitializeException", e);
        } else if (e instanceof SplashViewModel.LaunchException) {
            com.bumptech.glide.f_2.N(viewModel.events, UiEvent.Close.INSTANCE);
            viewModel.logger.logWarning("SplashViewModel NoServiceZoneException", e);
        } else {
            // Unknown throwables are logged as errors, and String.valueOf turns a null message
            // into the text "null".
            viewModel.logger.logError("onViewActive", e);
            com.bumptech.glide.f_2.N(viewModel.events, new UiEvent.ShowErrorEvent(String.valueOf(e.getMessage())));
        }
    }

    @Override
    public final Object apply(Object p) {
        Option option = (Option) p;
        b_2 result;
        // A NoneOption calls the service zone use case with Unit, while a Some gives d_2.B and
        // leaves its value unread.
        if (option instanceof NoneOption) {
            result = viewModel.serviceZoneUseCase.m0(Unit.INSTANCE);
        } else {
            if (!(option instanceof Some)) {
                // Any other Option subtype throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            result = d_2.B;
        }
        return result;
    }
}
