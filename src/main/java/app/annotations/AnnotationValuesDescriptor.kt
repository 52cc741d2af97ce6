/*
 * Uses the name et.j_2.a_2.n and overrides a() to return one argument, keyed c_2.b, holding the
 * text "Deprecated in Java".
 */
package app.annotations

import org.jetbrains.kotlin.storage.getValue
import app.annotations.c_2

class AnnotationValuesDescriptor(annotation: wt.a_2?, c: st.h_2) :
    AnnotationDescriptor(c, annotation, et.j_2.a_2.n)
{
    private val allValueArguments: Map<fu.f_2, ku.g_2<*>> by c.a.a.c {
        mapOf(c_2.b to ku.x_2("Deprecated in Java"))
    }

    override fun a() = allValueArguments
}
