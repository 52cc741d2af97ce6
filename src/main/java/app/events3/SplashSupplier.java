package app.events3;

import com.jalridor.android.viewModels.SplashViewModel;

import app.mapping2.Mappers;
import app.network.ResultMapper;

import er.SingleStream;

import fs.Unit;

import hr.ValueSupplier;

import rr.MappedObservable;
import rr.MappedValue;

import u2.ViewModelFunction;

/**
 * Each call to get starts a new use-case execution. Kind 0 loads the user, and any other kind
 * loads the session.
 */
public final class SplashSupplier implements ValueSupplier {
    public final SplashViewModel viewModel;
    public final int kind;

    public SplashSupplier(SplashViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                SingleStream user = viewModel.userUseCase.execute(Unit.INSTANCE);
                // The user result is mapped twice: first by ViewModelFunction, then by
                // USER_RESULT.
                ViewModelFunction mapper = new ViewModelFunction(viewModel, 25);
                MappedObservable mapped = new MappedObservable<>(user, mapper);
                Mappers result = Mappers.USER_RESULT;
                return new MappedValue<>(mapped, result);
            }
            default: {
                SingleStream session = viewModel.sessionUseCase.execute(Unit.INSTANCE);
                ResultMapper result = ResultMapper.SESSION_RESULT;
                return new MappedValue<>(session, result);
            }
        }
    }
}
