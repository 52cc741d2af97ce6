/*
 * Bottom sheet showing the terms layout. Its close button only dismisses the sheet, and its accept
 * button dismisses it and then notifies the hosting activity if that activity implements
 * OnTermsAcceptedListener.
 */
package app.callbacks4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.f_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalridor.android.R

class TermsAndConditionsSheet : BottomSheetDialogFragment() {

    /**
     * The binding is built from the sheet's view by TermsBindingFactory, handed to f_2.V.
     */
    private val binding by f_2.V(this, TermsBindingFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_accept_terms_and_conditions,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setDebouncedClickListener {
            dismiss()
        }
        binding.buttonAccept.setDebouncedClickListener {
            // If the activity does not implement the listener, accepting just closes the sheet
            // without any callback.
            dismiss()
            (activity as? OnTermsAcceptedListener)?.onAccept()
        }
    }

    interface OnTermsAcceptedListener {
        fun onAccept()
    }
}
