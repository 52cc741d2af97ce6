package operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The mapping single under the name the callbacks use; it works as {@link MapOperation}.
 */
public class MapSingle<T, R> extends MapOperation<T, R> {

    public MapSingle(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
