// Stand-in: RxJava's SingleOnSubscribe under the name the code uses, whose implementations name the
// method loadContacts: subscribe hands the library's emitter on to it as a ResultEmitter.
package reactive;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public interface EmitterSource extends SingleOnSubscribe<Object> {
  void loadContacts(ResultEmitter emitter) throws Throwable;

  @Override
  default void subscribe(SingleEmitter<Object> emitter) throws Throwable {
    loadContacts(emitter instanceof ResultEmitter ? (ResultEmitter) emitter : new Emitter(emitter));
  }

  /** The library's emitter as a ResultEmitter: every call goes to it. */
  final class Emitter implements ResultEmitter {
    private final SingleEmitter<Object> emitter;

    public Emitter(SingleEmitter<Object> emitter) {
      this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object value) {
      emitter.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
      emitter.onError(error);
    }

    @Override
    public void setDisposable(Disposable disposable) {
      emitter.setDisposable(disposable);
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
      emitter.setCancellable(cancellable);
    }

    @Override
    public boolean isDisposed() {
      return emitter.isDisposed();
    }

    @Override
    public boolean tryOnError(Throwable error) {
      return emitter.tryOnError(error);
    }
  }
}
