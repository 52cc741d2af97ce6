// Stand-in: Kotlin's List.firstOrNull and List.first (kotlin.collections.CollectionsKt) under the
// name the code uses.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The first element; NoSuchElementException when the list is empty. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
