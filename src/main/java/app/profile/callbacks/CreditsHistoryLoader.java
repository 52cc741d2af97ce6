/*
 * Serves CreditsHistoryViewModel as both a Function and a completion Action. apply takes a
 * CustomerCredit and calls m0 on refreshCreditsUseCase with Unit. It joins that with g to the
 * result of getCreditsUseCase.execute(Unit), which is passed to u with a ViewCallbackDispatcher
 * built from the credit and the constant 5. run sends IsFetchingDataEvent(false) to the view
 * model's events.
 */
package app.profile.callbacks;

import com.jalridor.profile.viewmodels.CreditsHistoryViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.orders7.ViewCallbackDispatcher;

import app.profile.CustomerCredit;

public final class CreditsHistoryLoader implements Function, Action {
    public final CreditsHistoryViewModel viewModel;

    public CreditsHistoryLoader(CreditsHistoryViewModel creditsHistoryViewModel) {
        this.viewModel = creditsHistoryViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CustomerCredit credit = (CustomerCredit) obj;
        android.support.v4.media.b_2 refreshUseCase = this.viewModel.refreshCreditsUseCase;
        Unit unit = Unit.INSTANCE;
        return refreshUseCase.m0(unit).g(this.viewModel.getCreditsUseCase.execute(unit).u(new ViewCallbackDispatcher(credit, 5)));
    }

    @Override
    public final void run() {
        com.bumptech.glide.f_2.N(this.viewModel.events, new DataFetchEvent.IsFetchingDataEvent(false));
    }
}
