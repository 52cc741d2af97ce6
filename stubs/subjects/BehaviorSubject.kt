// Stand-in: RxJava's BehaviorSubject (io.reactivex.rxjava3.subjects.BehaviorSubject) under the
// name the code uses.
package subjects

typealias BehaviorSubject<T> = io.reactivex.rxjava3.subjects.BehaviorSubject<T>
