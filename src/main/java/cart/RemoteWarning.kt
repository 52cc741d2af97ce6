/*
 * Remote warning made of a code and a list of metadata strings, which may be null.
 */
package cart

data class RemoteWarning(val code: String, val metadata: List<String>?)
