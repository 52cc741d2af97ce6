// Stand-in: Kotlin's collection functions (CollectionsKt, from _Collections.kt) under the name and
// short member names the code uses.
package gs;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class s_2 {

    private s_2() {
    }

    /** contains: whether the element is among the elements. */
    public static <T> boolean k1(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    /** distinct: the elements without repeats, in first-seen order. */
    public static <T> List<T> l1(Iterable<? extends T> elements) {
        return CollectionsKt.distinct(elements);
    }

    /** getOrNull: the element at the index, or null when the index is out of the list. */
    public static <T> T u1(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** first: the first element; throws NoSuchElementException when the list is empty. */
    public static <T> T r1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull: the first element, or null when there is none. */
    public static <T> T s1(Iterable<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** firstOrNull: the first element, or null when the list is empty. */
    public static <T> T t1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** last: the last element; throws NoSuchElementException when the list is empty. */
    public static <T> T A1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** plus: a new list of the collection's elements followed by the others. */
    public static <T> List<T> J1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** toList: a read-only copy of the elements. */
    public static <T> List<T> X1(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }
}
