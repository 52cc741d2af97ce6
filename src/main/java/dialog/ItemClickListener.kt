/*
 * Handles a list item click for one of two target types, chosen by kind.
 */
package dialog

import android.view.View
import android.widget.AdapterView
import app.checkout2.ContactUiModel
import com.jalridor.address.view.AddressFormView
import com.jalridor.checkout.CheckoutActivity

class ItemClickListener(val target: Any, val kind: Int) : AdapterView.OnItemClickListener {
	override fun onItemClick(v: AdapterView<*>?, x1: View?, pos: Int, id: Long) {
		// kind 0 serves an AddressFormView, any other kind a CheckoutActivity
		when (kind) {
			0 -> {
				// After this cast, target is smart-cast for the next line.
				target as AddressFormView
				target.onChangeListener?.invoke(target.queryString)
			}
			else -> {
				// The kind must match target's real type, or this cast throws ClassCastException.
				target as CheckoutActivity
				// This assumes the AdapterView is non-null and that its items are ContactUiModel
				// instances.
				val contact = v!!.adapter.getItem(pos) as ContactUiModel
				target.binding.nameField.setText(contact.name)
				target.binding.mobileField.setText(contact.mobile)
			}
		}
	}
}
