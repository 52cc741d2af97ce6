/*
 * Exposes a single method that returns an EventStream of T.
 */
package app.reactive;

import streams.EventStream;

public interface ObservableProvider<T> {
    EventStream<T> observable();
}
