// Stand-in: RxJava's Observable under a second name the code gives it (in repositories and the
// client list view); it is the same type as er.l_2.
package reactive

typealias Observable2<T> = er.l_2<T>
