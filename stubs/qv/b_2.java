// Stand-in: kotlinx.serialization's KSerializer under the name the code uses; both a serialization
// and a deserialization strategy, as qv.i_2 and qv.a_2.
package qv;

import kotlinx.serialization.KSerializer;

public interface b_2 extends KSerializer<Object>, a_2<Object>, i_2<Object> {
}
