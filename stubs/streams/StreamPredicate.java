// Stand-in: RxJava's Predicate under a second name the code uses (the same as
// functions.ObjectPredicate).
package streams;

public interface StreamPredicate<T> extends functions.ObjectPredicate<T> {
}
