// Stand-in: the helpers that the code calls in androidx.appcompat.widget under a short name: RxJava's
// Single wrapping of a failed subscribeActual (s), Observable.firstOrError (z), LayoutInflater.from(parent.getContext()).inflate (o) and
// string joining (u).
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class u0_2 {
    private u0_2() {
    }

    /**
     * What Single.subscribe does with a Throwable from subscribeActual: rethrows it if fatal and
     * returns a NullPointerException with the message, caused by it, for the caller to throw.
     */
    public static NullPointerException s(Throwable error, String message, Throwable cause) {
        Exceptions.throwIfFatal(error);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    /**
     * Inflates layoutId with the LayoutInflater of parent's context.
     */
    public static View o(ViewGroup contextView, int layoutId, ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToParent);
    }

    /**
     * The five values joined as string concatenation does (null as "null").
     */
    public static String u(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /**
     * Observable.firstOrError: the first item of source as a Single, failing with
     * NoSuchElementException when source completes empty. The code passes the source twice (the
     * receiver it checks and the operator's source); the second one is subscribed.
     */
    public static <T> qr.k_2<T> z(Object receiver, ObservableSource<T> source) {
        java.util.Objects.requireNonNull(receiver, "source is null");
        return new qr.k_2<>(source);
    }
}
