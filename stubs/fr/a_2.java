// Stand-in: RxJava's CompositeDisposable under the name the code uses. CompositeDisposable is
// final, so this one hands every call on to a real one (through disposables.CompositeDisposable,
// the second name the code gives it).
package fr;

public final class a_2 extends disposables.CompositeDisposable {

    /** dispose: disposes every kept disposable and any added later. */
    public void e() {
        dispose();
    }
}
