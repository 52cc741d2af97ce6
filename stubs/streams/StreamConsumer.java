// Stand-in: RxJava's Consumer under a second name the code uses (the same as functions.Consumer).
package streams;

public interface StreamConsumer<T> extends functions.Consumer<T> {
}
