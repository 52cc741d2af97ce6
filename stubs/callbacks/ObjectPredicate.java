// Stand-in: RxJava's Predicate under a further name the code uses (the same as
// functions.ObjectPredicate).
package callbacks;

public interface ObjectPredicate<T> extends functions.ObjectPredicate<T> {
}
