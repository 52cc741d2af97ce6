// Stand-in: RxJava 3's io.reactivex.rxjava3.subjects.CompletableSubject under the name the code uses. The real
// class is final, so this Completable hands every call on to one.
package bs;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

public final class b_2 extends Completable implements CompletableObserver {
    private final CompletableSubject subject = CompletableSubject.create();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
