/*
 * Holds a storage value and eleven h_2.f_2 tables keyed by au types. Ten of them map to lists of
 * au.a_2, while propertyConstants maps to au.a_2.b_2.c_2. argumentSizes is accepted but not kept
 * as a property, and the class is open to subclasses.
 */
package metadata

import au.b_2
import au.c_2
import au.k_2
import au.m_2
import au.p_2
import au.r_2
import au.t_2

import gu.f_2
import gu.h_2

open class AnnotationIndex(
    val storage: f_2,
    argumentSizes: h_2.f_2<k_2, Int>,
    val constructorAnnotations: h_2.f_2<c_2, List<au.a_2>>,
    val classAnnotations: h_2.f_2<b_2, List<au.a_2>>,
    val functionAnnotations: h_2.f_2<au.h_2, List<au.a_2>>,
    val propertyAnnotations: h_2.f_2<m_2, List<au.a_2>>,
    val backingFieldAnnotations: h_2.f_2<m_2, List<au.a_2>>,
    val delegateFieldAnnotations: h_2.f_2<m_2, List<au.a_2>>,
    val enumEntryAnnotations: h_2.f_2<au.f_2, List<au.a_2>>,
    val propertyConstants: h_2.f_2<m_2, au.a_2.b_2.c_2>,
    val typeAnnotations: h_2.f_2<t_2, List<au.a_2>>,

    // 参数
    val valueParameterAnnotations: h_2.f_2<p_2, List<au.a_2>>,
    val typeParameterAnnotations: h_2.f_2<r_2, List<au.a_2>>,
)
