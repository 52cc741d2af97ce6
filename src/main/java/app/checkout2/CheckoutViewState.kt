/*
 * A closed set of view states for checkout. The singleton objects carry no data. The data classes
 * carry form values, per-field validation flags, an address form configuration with its values, a
 * contact list or preformatted cart totals. Each data class overrides toString with a fixed label,
 * so log output can differ from the class or property names.
 */
package app.checkout2

import app.model.checkout.FiscalIdTypes as FiscalIdType
import com.jalridor.address.entities.data.AddressFormResponse

sealed class CheckoutViewState {
    object Empty : CheckoutViewState()
    object Reset : CheckoutViewState()
    /** The address is not verified yet: the verify button shows. */
    object Done : CheckoutViewState()
    /**
     * Loading carries no flag, while LoadingState below carries an explicit on or off value.
     */
    object Loading : CheckoutViewState()
    data class LoadingState(
        val loading : Boolean
    ) : CheckoutViewState() {
        override fun toString(): String = "LoadingState(loading=$loading)"
    }
    data class NoConnectionState(
        val errorNetwork : Boolean
    ) : CheckoutViewState() {
        override fun toString(): String = "NoConnectionState(errorNetwork=$errorNetwork)"
    }
    data class ErrorState(
        val isClientNameError : Boolean,
        val isClientMobileError : Boolean,
        val isLeaderNameError : Boolean,
        val isLeaderLastNameError : Boolean,
        val isLeaderEmailError : Boolean,
        val isLeaderFiscalIdError : Boolean,
        val isAddressError : Boolean,
        val isAddressVerificationNeeded: Boolean,
    ) : CheckoutViewState() {
        /**
         * Computed once in the constructor from all eight flags. It is true as soon as any single
         * flag is set; for example, only isAddressVerificationNeeded being true still gives true.
         * Because it is declared in the body, equals and hashCode ignore it, while copy re-runs
         * the constructor and so recomputes it.
         */
        val hasAnyError : Boolean = isClientNameError || isClientMobileError ||
                isLeaderNameError || isLeaderLastNameError || isLeaderEmailError ||
                isLeaderFiscalIdError || isAddressError || isAddressVerificationNeeded

        /**
         * Lists only the eight constructor flags; hasAnyError is not printed.
         */
        override fun toString(): String = "ErrorState(isClientNameError=$isClientNameError, isClientMobileError=$isClientMobileError, " +
                "isLeaderNameError=$isLeaderNameError, isLeaderLastNameError=$isLeaderLastNameError, " +
                "isLeaderEmailError=$isLeaderEmailError, isLeaderFiscalIdError=$isLeaderFiscalIdError, " +
                "isAddressError=$isAddressError, isAddressVerificationNeeded=$isAddressVerificationNeeded)"

    }
    /**
     * Carries only the outcome of the phone check, not the number that was checked.
     */
    data class ValidateClientPhone(val isValid: Boolean) : CheckoutViewState() {
        override fun toString(): String = "ValidateClientPhone(isValid=$isValid)"
    }
    /**
     * clientMobile, email, fiscalId, fiscalIdTypes and leaderFiscalIdType may be null, and
     * toString then prints the word null. toString uses the label InitialDataState and spells
     * isClientEditionEnable.
     */
    data class InitialData(
        val clientName: String,
        val clientMobile: String?,
        val isClientEditionEnabled: Boolean,
        val leaderName: String,
        val leaderLastName: String,
        val leaderCity : String,
        val hasCoupon : Boolean,
        val email : String?,
        val fiscalId : String?,
        val fiscalIdTypes : List<FiscalIdType>?,
        val leaderFiscalIdType: String?
    ) : CheckoutViewState() {
        override fun toString(): String =
            "InitialDataState(clientName=$clientName, clientMobile=$clientMobile, " +
                    "isClientEditionEnable=$isClientEditionEnabled, leaderName=$leaderName, " +
                    "leaderLastName=$leaderLastName, leaderCity=$leaderCity, hasCoupon=$hasCoupon, " +
                    "email=$email, fiscalId=$fiscalId, fiscalIdTypes=$fiscalIdTypes, " +
                    "leaderFiscalIdType=$leaderFiscalIdType)"
    }
    /**
     * Pairs the form configuration with the current field values keyed by string, and a flag
     * saying whether the address is confirmed.
     */
    data class LoadAddressInfo(
        val addressFormConfig : AddressFormResponse,
        val data : Map<String, String>,
        val confirmed : Boolean
    ) : CheckoutViewState() {
        override fun toString(): String =
            "LoadAddressInfo(addressFormConfig=$addressFormConfig, data=$data, confirmed=$confirmed)"
    }
    data class LoadContactsDirectory(
        val contacts : List<ContactUiModel>
    ) : CheckoutViewState() {
        override fun toString(): String =  "LoadContactsDirectory(contacts=$contacts)"
    }
    /**
     * All four amounts are already formatted strings, so no arithmetic can be done on them here.
     */
    data class LoadCartInfo(
        val total: String,
        val discount: String,
        val totalUponDelivery: String,
        val totalProfit: String
    ) : CheckoutViewState() {
        override fun toString(): String = "LoadCartInfo(total=$total, discount=$discount, " +
                "totalUponDelivery=$totalUponDelivery, totalProfit=$totalProfit)"
    }
}
