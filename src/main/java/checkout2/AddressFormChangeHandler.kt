package checkout2

import com.jalridor.checkout.viewmodels.CheckoutViewModel

/**
 * Called with the form's query each time the user edits the address. A location confirmed on the
 * map belongs to the address as it was, so it is dropped and the changed address is verified again.
 */
internal class AddressFormChangeHandler(val viewModel: CheckoutViewModel) : (String) -> Unit {

    override fun invoke(query: String) {
        viewModel.verifiedLocation = null
    }
}
