/*
 * A closed set of checkout events. Each case is a singleton object or a data class, so a `when`
 * over CheckoutEvent can cover every case without an else branch. Each data class overrides
 * toString with a fixed label, and some labels differ from the class name.
 */
package app.checkout2

sealed class CheckoutEvent {
    /**
     * Singleton with no data: match it with `is` or compare it with `==`.
     */
    object Dismiss : CheckoutEvent()
    /** The user confirmed the address on the map. */
    object AddressConfirmed : CheckoutEvent()
    /** The user left the map without confirming the address. */
    object AddressNotConfirmed : CheckoutEvent()
    data class ConfirmBasketDeleted(val message: String) : CheckoutEvent() {
        override fun toString(): String  = "ConfirmBasketDeleted(message=$message)"
    }
    /**
     * toString labels this as OpenAddressScreen with addressUUID, so the logged text does not
     * match the class or property name.
     */
    data class OpenAddress(val addressUuid: String, val latitude: Double, val longitude: Double) : CheckoutEvent() {
        override fun toString(): String = "OpenAddressScreen(addressUUID=$addressUuid, latitude=$latitude, longitude=$longitude)"
    }
    data class OpenOrderConfirmation(val orderConfirmationData : OrderConfirmation, val isHero : Boolean) : CheckoutEvent() {
        override fun toString(): String =
            "OpenOrderConfirmation(orderConfirmationData=$orderConfirmationData, isHero=$isHero)"
    }
    data class ShowWarningDialog(val title : String, val message : String) : CheckoutEvent() {
        override fun toString(): String =
            "ShowWarningDialog(title=$title, message=$message)"
    }
    data class ShowError(val message : String) : CheckoutEvent() {
        override fun toString(): String = "ShowError(message=$message)"
    }
    /**
     * toString prints ContactMuniEvent rather than the class name.
     */
    data class ContactMuni(val url : String) : CheckoutEvent() {
        override fun toString(): String = "ContactMuniEvent(url=$url)"
    }
}
