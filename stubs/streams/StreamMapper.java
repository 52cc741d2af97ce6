// Stand-in: RxJava's Function under a second name the code uses (the same as functions.Mapper).
package streams;

public interface StreamMapper<T, R> extends functions.Mapper<T, R> {
}
