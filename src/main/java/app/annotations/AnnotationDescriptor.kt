/*
 * Keeps the fixed name passed in, a source taken from the optional annotation, and a type built
 * from that name; a() returns no arguments unless a subclass overrides it.
 */
package app.annotations

import ht.q0_2
import org.jetbrains.kotlin.storage.getValue
import wu.g0_2

open class AnnotationDescriptor(
        c: st.h_2,
        annotation: wt.a_2?,
        private val fqName: fu.c_2
) : it.c_2, rt.g_2 {

    /**
     * A null annotation gives the default q0_2.a.
     */
    private val source: q0_2 = annotation?.let { c.a.j.a(it) } ?: q0_2.a
    private val type: g0_2 by c.a.a.c { c.a.o.o().j(fqName).s() }
    val sourceElement = annotation?.let { gs.s_2.s1(it.d()) }
    private val isIdeAnnotation = false


    override fun j() = isIdeAnnotation

    override fun a(): Map<fu.f_2, ku.g_2<*>> = emptyMap()

    override fun b(): wu.z_2 = type

    override fun e(): fu.c_2 = fqName

    override fun h(): q0_2 = source

    init {
        // the result is not used; the flag above is always false
        annotation?.j()
    }

}
