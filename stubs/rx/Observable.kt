// Stand-in: RxJava's Observable (io.reactivex.rxjava3.core.Observable) under the name the code uses.
package rx

typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
