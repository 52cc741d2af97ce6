// Stand-in: RxJava 2's Single under a second name the code uses.
package streams;

public abstract class SingleStream<T> extends SingleValue<T> {
}
