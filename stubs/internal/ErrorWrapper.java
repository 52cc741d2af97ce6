// Stand-in: RxJava's ExceptionHelper.wrapOrThrow under the name the code uses.
package internal;

import io.reactivex.internal.util.ExceptionHelper;

public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    /**
     * Rethrows an Error; returns a RuntimeException as is and wraps any other Throwable in one.
     */
    public static RuntimeException wrap(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
