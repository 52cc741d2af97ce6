// Stand-in: RxJava's FuseToObservable (a source that can also be had as a multi-value stream) under
// the name the code uses.
package fusion;

import streams.Stream;

public interface StreamConvertible<T> {
    Stream<T> toStream();
}
