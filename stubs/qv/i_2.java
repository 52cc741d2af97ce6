// Stand-in: kotlinx.serialization's SerializationStrategy under the name the code uses.
package qv;

import kotlinx.serialization.SerializationStrategy;

public interface i_2<T> extends SerializationStrategy<T> {
}
