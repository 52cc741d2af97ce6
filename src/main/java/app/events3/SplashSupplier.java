/*
 * Builds a SplashViewModel stream on each get, chosen by kind. Kind 0 runs the user use case,
 * wraps it in an o with a ViewModelFunction built from the view model and 25, and pairs the result
 * with the BigDecimal sum mapper in an m_2. Any other kind pairs the session use case with
 * ProductMapper.MAPPER_13.
 */
package app.events3;

import com.jalridor.android.viewModels.SplashViewModel;

import app.mapping2.Mappers;
import network.ProductMapper;

import er.q_2;

import kotlin.Unit;

import hr.ValueSupplier;

import rr.m_2;
import rr.o;

import u2.ViewModelFunction;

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
                q_2 user = viewModel.userUseCase.n0(Unit.INSTANCE);
                ViewModelFunction mapper = new ViewModelFunction(viewModel, 25);
                o mapped = new o<>(user, mapper);
                Mappers result = Mappers.Companion.getBigDecimalSumMapper();
                return new m_2<>(mapped, result);
            }
            default: {
                q_2 session = viewModel.sessionUseCase.n0(Unit.INSTANCE);
                ProductMapper result = ProductMapper.MAPPER_13;
                return new m_2<>(session, result);
            }
        }
    }
}
