// Stand-in: RxJava's ObservableConcatMapCompletable (io.reactivex.rxjava3.internal.operators.mixed)
// under the name the code uses: each item is mapped to a Completable, run one after another.
package pr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class b_2<T> extends er.b_2 {
    final ObservableSource<T> source;
    final Function<? super T, ? extends CompletableSource> mapper;

    public b_2(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).concatMapCompletable(mapper).subscribe(observer);
    }
}
