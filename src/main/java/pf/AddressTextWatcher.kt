package pf

import android.text.Editable
import android.text.TextWatcher
import com.jalridor.checkout.views.AddressFormView

/**
 * Each edit of a text field reports the form's new address text to its listener.
 */
class AddressTextWatcher(private val view: AddressFormView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.onChangeListener?.invoke(view.getQueryString())
    }
}
