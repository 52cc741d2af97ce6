package app.annotations

import org.jetbrains.kotlin.storage.getValue
import app.annotations.c_2
import app.annotations.d_2
import wt.m_2

class JavaAnnotationDescriptor(annotation: wt.a_2, c: st.h_2) :
    AnnotationDescriptor(c, annotation, et.j_2.a_2.w) {
    /**
     * Empty when sourceElement is not an m_2 or its key is absent from d_2.c.
     */
    private val allValueArguments: Map<fu.f_2, ku.g_2<*>> by c.a.a.c {
        // an enum entry given as the first argument becomes the single value argument
        (sourceElement as? m_2)?.let { d_2.c[it.d()?.g()] }?.let {
            // Keyed by c_2.d; the entry name comes from the looked-up value.
            mapOf(c_2.d to ku.k_2(fu.b_2.l(et.j_2.a_2.v),
                fu.f_2.l(it.name)
            ))
        } ?: emptyMap()
    }

    override fun a() = allValueArguments
}
