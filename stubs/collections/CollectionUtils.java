// Stand-in: the Kotlin standard library's Collection.plus(Iterable) (kotlin.collections.CollectionsKt)
// under the name the code uses.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list: the elements of first, then those of second. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
