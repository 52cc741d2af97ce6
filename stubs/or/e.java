// Stand-in: RxJava's MaybeOnErrorComplete (Maybe.onErrorComplete()) under the name the code uses:
// an error of the source ends the Maybe empty.
package or;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete;

public final class e<T> extends er.i_2<T> {

    private final MaybeOnErrorComplete<T> real;

    public e(MaybeSource<T> source) {
        this.real = new MaybeOnErrorComplete<>(source, Functions.alwaysTrue());
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
