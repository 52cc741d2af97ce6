package app.events3;

import androidx.appcompat.widget.u0_2;

import com.jalridor.android.viewModels.SplashViewModel;
import com.jalridor.base.data.ServiceZone;

import app.mapping2.Mappers;
import network.ValueMapper;
import app.optional.Option;
import app.orders.repository.OrderRepositoryImpl;

import er.EventStream;
import er.SingleStream;

import fs.Unit;

import hr.ValueSupplier;

import qr.FirstElementStream;

import rr.MappedValue;

/**
 * The type of target depends on kind. Kinds 0 and 1 expect a SplashViewModel, and any other kind
 * expects an OrderRepositoryImpl. A wrong pairing fails with ClassCastException inside get.
 */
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
                SingleStream configuration = model.configurationUseCase.execute(Unit.INSTANCE);
                Mappers result = Mappers.CONFIGURATION_RESULT;
                return new MappedValue<>(configuration, result);
            }
            case 1: {
                SplashViewModel model = (SplashViewModel) target;
                EventStream<Option<ServiceZone>> zones = model.serviceZoneRepository.observeSelected(Unit.INSTANCE);
                // The same zones stream is passed as both arguments. The result is a
                // FirstElementStream that is then mapped to the service-zone result.
                FirstElementStream first = u0_2.z(zones, zones);
                ValueMapper result = ValueMapper.SERVICE_ZONE_RESULT;
                return new MappedValue<>(first, result);
            }
            default: {
                OrderRepositoryImpl repository = (OrderRepositoryImpl) target;
                // Loads using the repository's current state field, with the flag set to true.
                return repository.load(repository.state, true);
            }
        }
    }
}
