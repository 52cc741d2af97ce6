/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui.actions

object NoOpAction : () -> Unit {
	override fun invoke() { }
}
