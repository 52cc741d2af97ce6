package operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The mapping single under the name the feedback screen uses; it works as {@link MapOperation}.
 */
public class ObservableMapping<T, R> extends MapOperation<T, R> {

    public ObservableMapping(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
