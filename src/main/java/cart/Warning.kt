/*
 * Warning title and message; @JvmField makes both plain Java fields with no getters.
 */
package cart

data class Warning(@JvmField val title: String, @JvmField val message: String)
