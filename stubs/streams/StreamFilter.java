// Stand-in: RxJava's Predicate under a third name the code uses (the same as
// functions.ObjectPredicate).
package streams;

public interface StreamFilter<T> extends functions.ObjectPredicate<T> {
}
