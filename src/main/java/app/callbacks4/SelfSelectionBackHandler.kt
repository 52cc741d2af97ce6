/*
 * Receives the self-selection activity as a back callback but never touches it.
 */
package app.callbacks4

import com.jalridor.auth.SelfSelectionActivity

class SelfSelectionBackHandler(private val activity: SelfSelectionActivity) : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
