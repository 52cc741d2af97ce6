// Stand-in: RxJava's Action under the name the code uses; one object serves as the RxJava 2 and the
// RxJava 3 Action.
package callbacks;

public interface Action extends io.reactivex.functions.Action, io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
