// Stand-in: RxJava's Disposable under the second name the code gives it; every b_2.from() result
// is one, so casts to either name hold.
package fr;

public interface Disposable extends b_2 {
}
