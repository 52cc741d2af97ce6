// Stand-in: RxJava's Single under a fourth name the code gives it (in use cases that return one
// value); it is the same type as er.q_2.
package reactive

typealias SingleStream<T> = er.q_2<T>
