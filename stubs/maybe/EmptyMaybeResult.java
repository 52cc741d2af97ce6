// Stand-in: RxJava's MaybeEmpty (Maybe.empty) under the name the code uses: it completes without a
// value.
package maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import reactive2.MaybeResult;

public final class EmptyMaybeResult extends MaybeResult<Object> {
  public static final EmptyMaybeResult INSTANCE = new EmptyMaybeResult();

  private EmptyMaybeResult() {
  }

  @Override
  protected void subscribeActual(MaybeObserver<? super Object> observer) {
    Maybe.empty().subscribe(observer);
  }
}
