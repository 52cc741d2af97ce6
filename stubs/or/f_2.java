// Stand-in: RxJava's MaybeZipArray (Maybe.zipArray) under the name the code uses.
package or;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeZipArray;

/**
 * Each subscription goes to one RxJava MaybeZipArray made from the sources and zipper.
 */
public final class f_2<R> extends er.i_2<R> {

    private final MaybeZipArray<Object, R> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2(MaybeSource<?>[] sources, Function<? super Object[], ? extends R> zipper) {
        this.real = new MaybeZipArray<>((MaybeSource[]) sources, zipper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        real.subscribe(observer);
    }
}
