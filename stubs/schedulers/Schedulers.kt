// Stand-in: RxJava's Schedulers (io.reactivex.rxjava3.schedulers.Schedulers) under the name the
// code uses.
package schedulers

typealias Schedulers = io.reactivex.rxjava3.schedulers.Schedulers
