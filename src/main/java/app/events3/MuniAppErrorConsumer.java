/*
 * Error and state callbacks for MuniAppViewModel, one behaviour per kind. Kind 0 acts as a global
 * Rx error handler, kind 1 reports failures of the analytics default properties through
 * handleError, and kind 2 reacts to the logged-in flag. Any other kind logs a Sentry
 * initialization failure. The argument's runtime type must fit the kind.
 */
package app.events3;

import com.jalridor.android.R;
import com.jalridor.android.viewModels.MuniAppViewModel;

import app.livedata.SingleEvent;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import hr.Consumer;

public final class MuniAppErrorConsumer implements Consumer {
    public final MuniAppViewModel viewModel;
    public final int kind;

    public MuniAppErrorConsumer(MuniAppViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p) {
        switch(kind) {
            case 0: {
                Throwable e = (Throwable) p;
                // Rx errors without a subscriber are only logged, anything else goes to the thread's handler
                if (e instanceof UndeliverableException) {
                    // Only the wrapped cause is logged, not the wrapper exception itself; the same
                    // holds for OnErrorNotImplementedException below.
                    viewModel.logger.logError("initializeRxErrorHandler UndeliverableException", e.getCause());
                } else if (e instanceof OnErrorNotImplementedException) {
                    viewModel.logger.logError("initializeRxErrorHandler OnErrorNotImplementedException", e.getCause());
                } else {
                    // Any other throwable is handed straight to the current thread's uncaught
                    // exception handler, on whatever thread this callback runs.
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread()
                            .getUncaughtExceptionHandler();
                    // With no handler on the current thread, the error is dropped without being
                    // logged.
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                    }
                }
                break;
            }
            case 1:
                viewModel.handleError("initializeAnalyticsDefaultProperties", (Throwable) p);
                break;
            case 2: {
                Boolean loggedIn = (Boolean) p;
                // Unboxing the Boolean means a null value throws NullPointerException.
                if (!loggedIn) {
                    // The message event is set before the DismissNews event. A logged-in value of true
                    // emits nothing.
                    viewModel.mutableViewState.setValue(new SingleEvent<>(new NewsEvent.ShowMessage(
                            viewModel.resources.string2(R.string.logout_message))));
                    viewModel.mutableViewState.setValue(new SingleEvent<>(NewsEvent.DismissNews.INSTANCE));
                }
                break;
            }
            default:
                viewModel.logger.logError("Sentry initialization", (Throwable) p);
                break;
        }
    }
}
