// Stand-in: RxJava 2's Observable under a second name the code uses for streams of events.
package streams;

public abstract class EventStream<T> extends Stream<T> {
}
