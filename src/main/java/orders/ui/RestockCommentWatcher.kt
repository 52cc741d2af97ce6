/*
 * After each edit, copies the current state with loading cleared and with nextEnabled set from
 * isValidComment on the new text. When the state is null, the result is null and that null is
 * written.
 */
package orders.ui

import android.text.Editable
import android.text.TextWatcher

class RestockCommentWatcher(private val fragment: RestockCommentFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.stateLiveData.value = fragment.viewModel.state.value
            ?.copy(loading = false, nextEnabled = fragment.viewModel.isValidComment(s.toString()))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
