// Stand-in: kotlin-reflect's JavaAnnotationMapper names, under the short name the code uses: the
// argument names of the mapped Java annotations.
package app.annotations

object c_2 {
    /** The argument of a Deprecated annotation mapped from Java. */
    @JvmField
    val b: fu.f_2 = fu.f_2.l("message")

    /** The argument of a Retention annotation mapped from Java. */
    @JvmField
    val d: fu.f_2 = fu.f_2.l("value")
}
