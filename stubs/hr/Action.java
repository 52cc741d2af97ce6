// Stand-in: RxJava's Action under the second name the code gives it.
package hr;

public interface Action extends io.reactivex.rxjava3.functions.Action {
}
