// Stand-in: the Kotlin standard library's collectionSizeOrDefault (kotlin.collections.CollectionsKt)
// under the name the code uses.
package collections;

public final class CollectionSizeHelper {
    private CollectionSizeHelper() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
