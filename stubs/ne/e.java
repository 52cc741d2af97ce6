// Stand-in: Guava's ListenableFuture (com.google.common.util.concurrent) under the name the code uses.
package ne;

import com.google.common.util.concurrent.ListenableFuture;

public interface e<V> extends ListenableFuture<V> {
}
