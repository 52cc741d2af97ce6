// Stand-in: RxJava's SingleCreate (Single.create) under the name the code uses; its emitter is the
// app's operators.CreateSingle.Emitter, public so the code's callbacks can reach it.
package rxsingle;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SingleCreate<T> extends er.q_2<T> {
    public final SingleOnSubscribe<T> source;

    public SingleCreate(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Emitter<T> parent = new Emitter<>(observer);
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    /** SingleCreate.Emitter: the app's CreateSingle.Emitter under the name these callers cast to. */
    public static final class Emitter<T> extends operators.CreateSingle.Emitter<T> {

        public Emitter(SingleObserver<? super T> downstream) {
            super(downstream);
        }
    }
}
