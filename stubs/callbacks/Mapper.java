// Stand-in: RxJava's Function under a third name the code uses (the same as functions.Mapper).
package callbacks;

public interface Mapper<T, R> extends functions.Mapper<T, R> {
}
