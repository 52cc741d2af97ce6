// Stand-in: helpers that the code calls in android.support.v4.media under a short name: RxJava's
// wrapping of a failed subscribeActual in Observable.subscribe (c), string building (d, f); the
// class also stands as Kotlin's DefaultConstructorMarker type.
package android.support.v4.media;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    /**
     * What Observable.subscribe does with a Throwable from subscribeActual: rethrows it if fatal,
     * reports it to RxJavaPlugins.onError and returns a NullPointerException with the message,
     * caused by it, for the caller to throw.
     */
    public static NullPointerException c(Throwable fatalCheck, Throwable reported, String message, Throwable cause) {
        Exceptions.throwIfFatal(fatalCheck);
        RxJavaPlugins.onError(reported);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    /**
     * text followed by value, built in a StringBuilder of the given capacity.
     */
    public static String d(int capacity, String text, int value) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /**
     * The three values joined as string concatenation does.
     */
    public static String f(String first, int value, String last) {
        return first + value + last;
    }
}
