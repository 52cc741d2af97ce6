// Stand-in: RxJava's CompletableCreate (Completable.create) and its emitter under the names the
// code uses.
package mr;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;

public final class b_2 extends er.b_2 {

    private final CompletableCreate real;

    public b_2(er.e source) {
        this.real = new CompletableCreate(source);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }

    /** The emitter handed to the source: it signals the subscriber through the real emitter. */
    public static final class a_2 implements er.c_2 {

        private final CompletableEmitter emitter;

        public a_2(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        /** onComplete: signals completion. */
        public void a() {
            emitter.onComplete();
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            emitter.onError(e);
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable e) {
            return emitter.tryOnError(e);
        }
    }
}
