// Stand-in: RxJava's Single under a third name the code gives it (in the flag and use-case
// interfaces); it is the same type as er.q_2.
package reactive

typealias Observable3<T> = er.q_2<T>
