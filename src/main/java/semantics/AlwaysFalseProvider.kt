/*
 * Constant false supplier; FocusUtils passes it to r with u_2.w.
 */
package semantics

internal object AlwaysFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
