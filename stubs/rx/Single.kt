// Stand-in: RxJava's Single (io.reactivex.rxjava3.core.Single) under the name the code uses.
package rx

typealias Single<T> = io.reactivex.rxjava3.core.Single<T>
