// Stand-in: RxJava 2's MaybeEmpty (io.reactivex.internal.operators.maybe) under the name the code
// uses (an iq.i_2, the Maybe under its short name); B is the instance, which completes with no value.
package uq;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class d_2 extends iq.i_2<Object> {
    public static final Maybe<Object> B = new d_2();

    private d_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.empty().subscribe(observer);
    }
}
