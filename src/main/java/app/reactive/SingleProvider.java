/*
 * Exposes a single method that returns a SingleStream of T.
 */
package app.reactive;

import streams.SingleStream;

public interface SingleProvider<T> {
    SingleStream<T> single();
}
