// Stand-in: Kotlin's CollectionsKt.collectionSizeOrDefault (from Iterables.kt) under the name the
// code uses.
package gs;

import kotlin.collections.CollectionsKt;

public final class o {

    private o() {
    }

    /** The size when the elements are a Collection, else the default. */
    public static int c1(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
