// Stand-in: kotlinx.serialization's DeserializationStrategy under the name the code uses.
package qv;

import kotlinx.serialization.DeserializationStrategy;

public interface a_2<T> extends DeserializationStrategy<T> {
}
