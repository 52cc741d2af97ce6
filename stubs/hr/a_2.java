// Stand-in: RxJava's Action under the name the code uses.
package hr;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
