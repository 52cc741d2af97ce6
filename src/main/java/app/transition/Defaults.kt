/*
 * Holds a shared zero default, and the first use of the object triggers a single call to
 * h2.a_2.b.c with two zeros.
 */
package app.transition

object Defaults {

    @JvmField
    val DEFAULT_VALUE = 0

    init {
        h2.a_2.b.c(0, 0)
    }

}
