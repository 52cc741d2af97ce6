package pf

import android.view.View
import android.widget.AdapterView
import com.jalridor.checkout.views.AddressFormView

/**
 * A choice picked in any dropdown reports the form's new address text to its listener.
 */
class DropdownItemClickListener(private val view: AddressFormView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
        view.onChangeListener?.invoke(view.getQueryString())
    }
}
