package operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The flat-mapping single under the name the callbacks use; it works as {@link FlatMapOperation}.
 */
public class FlatMapSingle<T, R> extends FlatMapOperation<T, R> {

    public FlatMapSingle(SingleSource<? extends T> source,
            Function<? super T, ?> mapper) {
        super(source, mapper);
    }
}
