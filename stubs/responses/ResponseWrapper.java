// Stand-in: a library's response that carries one value under the name the code uses; value()
// gives it.
package responses;

public interface ResponseWrapper<T> {
    T value();
}
