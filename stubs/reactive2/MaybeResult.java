// Stand-in: RxJava's Maybe under the name the code uses; of is Maybe.just, the value given to each
// observer.
package reactive2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public abstract class MaybeResult<T> extends Maybe<T> {
  public static <T> MaybeResult<T> of(T value) {
    return from(Maybe.just(value));
  }

  /** The source as a MaybeResult: every observer subscribes to it. */
  public static <T> MaybeResult<T> from(MaybeSource<T> source) {
    return new MaybeResult<T>() {
      @Override
      protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
      }
    };
  }
}
