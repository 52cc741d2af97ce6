package com.bumptech.glide;

import app.optional.Option;
import app.optional.Some;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Stream helpers the code calls under this short name.
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * The values of the Some options that source emits; empty options are skipped.
     */
    @SuppressWarnings("unchecked")
    public static <T> er.l_2<T> G(ObservableSource<? extends Option<? extends T>> source) {
        return er.l_2.from(Observable.wrap((ObservableSource<Option<? extends T>>) source)
                .filter(option -> option instanceof Some)
                .map(option -> (T) ((Some<?>) option).value));
    }
}
