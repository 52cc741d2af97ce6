// Stand-in: RxJava 3's io.reactivex.rxjava3.subjects.BehaviorSubject under the name the code uses. The real class
// is final, so this Subject hands every call on to one. The code also calls it StateSubject (create, set).
package bs;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class a_2<T> extends Subject<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** BehaviorSubject.create() */
    public static <T> a_2<T> D() {
        return new a_2<>(BehaviorSubject.create());
    }

    /** BehaviorSubject.create(), under the name the code's StateSubject callers use. */
    public static <T> a_2<T> create() {
        return D();
    }

    /** BehaviorSubject.createDefault(value) */
    public static <T> a_2<T> E(T defaultValue) {
        return new a_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    /** onNext */
    public void e(T value) {
        subject.onNext(value);
    }

    /** onNext, under the name the code's StateSubject callers use. */
    public void set(T value) {
        subject.onNext(value);
    }

    /** getValue */
    public T F() {
        return subject.getValue();
    }

    public T getValue() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
