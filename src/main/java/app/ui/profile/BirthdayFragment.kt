/*
 * Drives one step of a multi-step form: it binds its layout to BirthdayViewModel and to the host
 * activity, which must implement BirthdayPresenter. When the view is created it reports progress
 * 40 to the host. It then turns one-shot view model events into actions: moving on to the birth
 * date step, showing an error snackbar, or showing a warning dialog whose buttons either dismiss
 * the card form or return to the main flow. Last, it resets the UI state and starts the view
 * model's load on an IO thread, with results and errors delivered on the main thread.
 */
package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.binding3.BirthdayBinding
import app.ui.model.BirthdayEvent
import app.ui.model.BirthdayUiModel
import app.ui.util.showErrorSnackbar
import basket.ui.DismissDialogListener
import com.jalridor.android.R
import com.jalridor.card.viewmodel.BirthdayViewModel
import com.jalridor.components.utils.FragmentViewBindingDelegate
import dialog.DialogDismissListener
import app.livedata.EventObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BirthdayFragment : BirthdayFragment2() {

    private val viewModel: BirthdayViewModel by viewModels()

    private val binding: BirthdayBinding by FragmentViewBindingDelegate(this, BirthdayBinding::bind)

    /**
     * The activity is cast again on every read. A host that does not implement BirthdayPresenter
     * throws ClassCastException, and a detached fragment, whose activity is null, throws
     * NullPointerException.
     */
    private val listener: BirthdayPresenter
        get() = activity as BirthdayPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(viewModel)
            setListener(this@BirthdayFragment.listener)
            // Lets the binding's expressions follow LiveData only while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        listener.updateProgress(40)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Despite its name, errorEvent also carries the next and cancel events.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                BirthdayEvent.BirthdayEventNext -> listener.showBirthDateStep()
                is BirthdayEvent.BirthdayEventError -> {
                    showErrorSnackbar(binding.root, it.message).show()
                }
                BirthdayEvent.BirthdayEventCancel -> {
                    AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).apply {
                        setView(R.layout.dialog_age_warning)
                        setPositiveButton(R.string.card_skip_positive_label,
                                DismissDialogListener.dismissCardForm)
                        setNegativeButton(R.string.card_skip_negative_label,
                                DialogDismissListener.mainFlow )
                    }.show()
                }
            }
        })
        // Reset the UI state, then subscribe to the view model's data source
        viewModel.apply {
            // The state is reset before the subscription starts, so the screen begins from
            // defaults and not from a state left over from earlier.
            mutableState.value = BirthdayUiModel()
            // The subscription is held in the view model's disposables, not in anything tied to
            // the view.
            disposables.add(
                transformer.execute(Unit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onLoaded(it) }, { handleError(it) })
            )
        }
    }

    companion object
}
