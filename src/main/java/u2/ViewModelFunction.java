package u2;


import com.jalridor.android.viewModels.MuniMessagingViewModel;
import com.jalridor.base.data.CountryInfo;

import java.util.List;
import java.util.concurrent.Callable;

import app.home.CountryListUseCase;
import app.optional.Some;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import tuples.ReasonItem;

/**
 * Callback shared by several streams; kind picks which one runs and what target is. 2 runs a
 * query (a Callable) for a Single, 12 maps to the campaigns it holds, 22 and 23 are the country
 * flows of a {@link CountryListUseCase}, 24 logs a failed notification load of a
 * {@link MuniMessagingViewModel}, and 25, for the splash screen, tells from the stored token
 * whether the user is signed in.
 */
public class ViewModelFunction implements SingleOnSubscribe<Object>, Function<Object, Object>, Consumer<Object> {
    public final Object target;
    public final int kind;

    public ViewModelFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2: the query's result ends the Single, or its error does.
     */
    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        try {
            emitter.onSuccess(((Callable<?>) target).call());
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 12:
                return target;
            case 22: {
                // The stored country is refreshed with its loaded version; a country that is no
                // longer loaded stays as it was.
                CountryListUseCase useCase = (CountryListUseCase) target;
                ReasonItem<?, ?> countries = (ReasonItem<?, ?>) value;
                CountryInfo stored = (CountryInfo) countries.first;
                for (Object item : (List<?>) countries.second) {
                    CountryInfo loaded = (CountryInfo) item;
                    if (loaded.getCountryCode().equals(stored.getCountryCode())) {
                        return useCase.getCountryRepository().selectCountry(loaded);
                    }
                }
                return mr.d_2.B;
            }
            case 23: {
                CountryListUseCase useCase = (CountryListUseCase) target;
                return useCase.getCountryRepository().selectCountry((CountryInfo) value);
            }
            default:
                return value instanceof Some;
        }
    }

    /**
     * Kind 24: a notification whose content could not be loaded is logged and not shown.
     */
    @Override
    public final void accept(Object error) {
        MuniMessagingViewModel model = (MuniMessagingViewModel) target;
        model.logger.logError("MuniMessagingService notification", (Throwable) error);
    }
}
