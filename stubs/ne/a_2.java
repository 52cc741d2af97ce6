// Stand-in: Guava's AbstractFuture (com.google.common.util.concurrent) under the name the code uses.
package ne;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class a_2<V> extends AbstractFuture<V> implements e<V> {
}
