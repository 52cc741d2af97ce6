// Stand-in: RxJava's Completable (io.reactivex.rxjava3.core.Completable) under the name the code uses.
package rx

typealias Completable = io.reactivex.rxjava3.core.Completable
