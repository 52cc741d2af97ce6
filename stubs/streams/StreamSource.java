// Stand-in: RxJava 2's ObservableSource for the code's stream types.
package streams;

public interface StreamSource<T> {
    void subscribe(StreamObserver<? super T> observer);
}
