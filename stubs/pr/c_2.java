// Stand-in: RxJava's SingleFlatMapObservable (io.reactivex.rxjava3.internal.operators.mixed) under
// the name the code uses: an Observable of what the mapper makes of the single's value. The mapper
// is typed loosely, as the code passes untyped functions; it must return an ObservableSource.
package pr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class c_2<T, R> extends er.l_2<R> {
    final SingleSource<T> source;
    final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(SingleSource<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = (Function) mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Single.wrap(source).flatMapObservable(mapper).subscribe(observer);
    }
}
