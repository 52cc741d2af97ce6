/*
 * Callbacks for a support dialog's two actions, which receive a product id and unit type, and for
 * its dismissal.
 */
package orders.ui

interface SupportDialogListener {
    fun onPrimaryAction(productId: String, unitType: String)

    fun onSecondaryAction(productId: String, unitType: String)

    fun onDismiss()
}
