/*
 * Warning made of a code and a list of metadata strings, which may be null.
 */
package cart

data class BasketWarning(val code: String, val metadata: List<String>?)
