// Stand-in: RxJava's DisposableHelper.validate for the code's own Disposable type.
package disposal;

import app.disposables.Disposable;

import io.reactivex.exceptions.ProtocolViolationException;

import plugins.ErrorHooks;

public final class DisposableValidation {
    private DisposableValidation() {
    }

    /**
     * True when next may be accepted: current must still be null and next must not be. A second
     * upstream is disposed at once and the protocol violation reported to the global hook.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHooks.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorHooks.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
