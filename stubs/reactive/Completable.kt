// Stand-in: RxJava's Completable under a second name the code gives it (in repositories); it is the
// same type as er.b_2.
package reactive

typealias Completable = er.b_2
