/*
 * Callback for each field with its descriptor; NoOpFieldVisitor ignores every call.
 */
package app.annotations

import ht.j0_2
import wt.n_2

interface FieldVisitor {
    fun visitField(field: n_2, descriptor: j0_2)

    object NoOpFieldVisitor : FieldVisitor {
        override fun visitField(field: n_2, descriptor: j0_2) = Unit
    }
}
