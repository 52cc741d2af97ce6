package rx.filter;

import streams.Stream;
import streams.StreamSource;

/**
 * @param <T> item type of the wrapped source
 * @param <U> item type this stream emits
 */
public abstract class SourceWrapper<T, U> extends Stream<U>
{
    /**
     * The upstream that each subscriber is attached to, set once in the constructor.
     */
    public final StreamSource<T> source;

    public SourceWrapper(StreamSource<T> source)
    {
        this.source = source;
    }
}
