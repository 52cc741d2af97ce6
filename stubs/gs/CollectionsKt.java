// Stand-in: Kotlin's CollectionsKt under the second name the code gives it.
package gs;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    /** The size when the elements are a Collection, else the default. */
    public static int collectionSizeOrDefault(Iterable<?> elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
