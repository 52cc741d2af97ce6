/*
 * Returns false on every call; FocusUtils passes it to r with u_2.w.
 */
package semantics

internal object AlwaysFalseAction : () -> Boolean {
    override fun invoke(): Boolean = false
}
