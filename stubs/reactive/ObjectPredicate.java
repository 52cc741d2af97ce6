// Stand-in: RxJava's BiFunction (apply of two values) under the name and method the code uses.
package reactive;

public interface ObjectPredicate {
    Object keepIfNewer(Object first, Object second);
}
