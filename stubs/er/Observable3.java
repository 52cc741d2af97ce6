// Stand-in: RxJava's Single under the second name the code gives it (in Retrofit API interfaces).
// It is a q_2, so its values pass wherever the code expects one.
package er;

public abstract class Observable3<T> extends q_2<T> {
}
