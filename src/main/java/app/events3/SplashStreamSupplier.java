/*
 * Builds a fresh stream object on each get, chosen by kind. Kinds 0 and 1 read from a
 * SplashViewModel target: they put either the configuration use case with a passthrough mapper, or
 * the service zone repository's result with COMPLETABLE_FROM_OPTION, into an m_2. Any other kind
 * treats target as an OrderRepositoryImpl. target must have the type its kind expects, or the cast
 * throws.
 */
package app.events3;

import androidx.appcompat.widget.u0_2;

import com.jalridor.android.viewModels.SplashViewModel;
import com.jalridor.base.data.ServiceZone;

import app.mapping2.Mappers;
import network.ValueMapper;
import app.optional.Option;
import app.orders.repository.OrderRepositoryImpl;

import er.l_2;
import er.q_2;

import kotlin.Unit;

import hr.ValueSupplier;

import qr.k_2;

import rr.m_2;

public final class SplashStreamSupplier implements ValueSupplier {
    public final Object target;
    public final int kind;

    public SplashStreamSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                SplashViewModel model = (SplashViewModel) target;
                q_2 configuration = model.configurationUseCase.n0(Unit.INSTANCE);
                Mappers result = Mappers.Companion.getSomePassthroughMapper();
                return new m_2<>(configuration, result);
            }
            case 1: {
                SplashViewModel model = (SplashViewModel) target;
                l_2<Option<ServiceZone>> zones = model.serviceZoneRepository.execute(Unit.INSTANCE);
                // The zones stream is passed to u0_2.z as both of its arguments.
                k_2 first = u0_2.z(zones, zones);
                ValueMapper result = ValueMapper.COMPLETABLE_FROM_OPTION;
                return new m_2<>(first, result);
            }
            default: {
                OrderRepositoryImpl repository = (OrderRepositoryImpl) target;
                // Loads the deliveries from the repository's current page, with the flag set to true.
                return repository.loadDeliveriesPage(repository.pendingPage, true);
            }
        }
    }
}
