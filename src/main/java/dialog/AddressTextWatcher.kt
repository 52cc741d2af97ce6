/*
 * After each edit, passes the form view's current query string to its change listener, if one is
 * set.
 */
package dialog

import android.text.Editable
import com.jalridor.address.view.AddressFormView
import watcher.SimpleTextWatcher

class AddressTextWatcher(val view: AddressFormView) : SimpleTextWatcher() {
	override fun afterTextChanged(s: Editable?) {
		view.onChangeListener?.invoke(view.queryString)
	}
}
