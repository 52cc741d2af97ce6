// Stand-in: RxJava's Predicate, as the item test of the filter operators in rx.filter (the same
// thing as ObjectPredicate under a second name).
package functions;

public interface ItemPredicate<T> extends ObjectPredicate<T> {
}
