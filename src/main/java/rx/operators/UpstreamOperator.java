/*
 * Keeps a required source for subclasses; constructing with null throws NullPointerException with
 * the message "source is null".
 */
package rx.operators;

import java.util.Objects;

import iq.e;

public abstract class UpstreamOperator<T, R> extends e<R> {
    public final iq.e<T> source;

    public UpstreamOperator(iq.e<T> source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
