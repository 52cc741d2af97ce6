// Stand-in: RxJava's Completable under the second name the code gives it (in Retrofit API
// interfaces). It is a b_2, so its values pass wherever the code expects one.
package er;

public abstract class Completable extends b_2 {
}
