/*
 * Runs the checkout form screen by wiring its views to CheckoutViewModel. When the intent carries
 * an accepted order number, that order is fetched and handed to the view model for editing;
 * otherwise a new checkout is loaded. The view model's LiveData streams then drive the UI,
 * including the total and the no-connection view. Text changes, focus loss and button clicks flow
 * back into view model calls. Address verification runs through an activity-result launcher, and
 * locked fields can explain themselves with a dialog that may close the screen.
 */
package com.jalridor.checkout

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.deeplink.AnalyticsScreen
import checkout2.CheckoutBaseActivity
import checkout2.CheckoutEventHandler
import app.callbacks4.SwitchObserver
import com.google.android.material.textfield.TextInputLayout
import com.jalridor.android.R
import com.jalridor.checkout.viewmodels.CheckoutViewModel
import contacts.ContactAdapter
import dialog.ItemClickListener
import app.checkout3.CheckoutFormBindingBase as ActivityCheckoutBinding
import ui.widgets.TwoOptionsDialogFragment
import app.contract.Logger2
import app.ui.actions.setDebouncedClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.EventObserver
import app.session2.SessionStore

class CheckoutActivity : CheckoutBaseActivity() {

    /**
     * viewModels is lazy and scoped to this activity, so the view model is created or found on the
     * first read of viewModel.
     */
    private val viewModelLazy = viewModels<CheckoutViewModel>()
    val viewModel: CheckoutViewModel get() = viewModelLazy.value

    lateinit var contactsAdapter: ContactAdapter

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var analytics: SessionStore

    @Inject
    lateinit var intentProvider: () -> Intent

    @Inject
    lateinit var intentFactory: (String) -> Intent

    /**
     * NONE skips locking, since the binding is only read from the activity's own callbacks; it is
     * inflated on its first read in onCreate.
     */
    private val bindingLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityCheckoutBinding.inflate(layoutInflater)
    }
    val binding: ActivityCheckoutBinding get() = bindingLazy.value

    /**
     * Registering in a field initializer is required, because the launcher must exist before the
     * activity is started. Cancelled results, and OK results without data, are ignored.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data -> viewModel.onAddressVerified(data) }
        }
    }

    /**
     * This is read from the intent on each access. It is null when there are no extras or no such
     * key, and null selects the new-checkout path below.
     */
    val acceptedOrderNumber: String?
        get() = intent.extras?.getString("ACCEPTED_ORDER_NUMBER_KEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The title changes only when an accepted order is being edited; otherwise the default
        // title stays.
        acceptedOrderNumber?.let { orderNumber ->
            title = getString(R.string.checkout_order_title, orderNumber)
        }

        contactsAdapter = ContactAdapter(this)
        // Contact suggestions drop down only after three characters are typed.
        binding.clientNameInput.setThreshold(3)
        binding.clientMobileInput.setThreshold(3)
        binding.clientNameInput.setAdapter(contactsAdapter)
        binding.clientMobileInput.setAdapter(contactsAdapter)

        // An accepted order is loaded for editing, otherwise a new checkout starts
        acceptedOrderNumber?.let { orderNumber ->
            with(viewModel) {
                // The order fetch is added to the view model's disposables rather than the
                // activity's, and both outcomes are passed to the view model.
                disposables.add(
                    ordersRepository.getOrder(orderNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ order -> onOrderLoaded(order) }, { error -> onOrderError(error) })
                )
            }
        } ?: viewModel.loadCheckout()

        viewModel.mutableEvents.observe(this, SwitchObserver(this, 4))
        viewModel.mutableState.observe(this, EventObserver(CheckoutEventHandler(this)))

        viewModel.totalValue.observe(this) { totalValue ->
            binding.textViewTotal.text = totalValue
        }

        // The no-connection view shows only while the latest state event is a NetworkError; any
        // other event hides it.
        viewModel.state.observe(this, EventObserver { event ->
            binding.noConnectionView.isVisible = event is CheckoutViewModel.NetworkError
        })

        // The adapter filter gets the raw text, while the search gets null for empty or blank text
        // through textOrNull.
        binding.clientNameInput.doAfterTextChanged { text ->
            contactsAdapter.setFilterQuery(text.toString())
            viewModel.searchContactsByName(text.textOrNull())
        }
        // A picked contact fills both the client's name and mobile.
        binding.clientNameInput.onItemClickListener = ItemClickListener(this, 1)

        binding.clientMobileInput.doAfterTextChanged { text ->
            contactsAdapter.setFilterQuery(text.toString())
            viewModel.searchContactsByPhone(text.textOrNull())
        }
        binding.clientMobileInput.onItemClickListener = ItemClickListener(this, 1)

        // The phone is validated only when the field loses focus, not on each keystroke.
        binding.clientMobileInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validatePhone(binding.clientMobileInput.text.textOrNull())
        }

        // The listener sits on the layout's `editText`, which may be null, and the text is read
        // through it.
        binding.fiscalIdLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validateFiscalId(binding.fiscalIdLayout.editText?.text.textOrNull())
        }

        binding.buttonCreateOrder.setDebouncedClickListener { viewModel.createOrder() }

        // The verified address comes back through resultLauncher above.
        binding.buttonVerifyAddress.setDebouncedClickListener { resultLauncher.launch(intentProvider()) }

        binding.imageViewInfo.setDebouncedClickListener { viewModel.showInfo() }

        binding.textViewLeaderCity.setDebouncedClickListener {
            // The intent is built from the city text as it is currently shown.
            startActivity(intentFactory(binding.textViewLeaderCity.text.toString()))
        }

        // Retry calls loadCheckout, the same call as the new-checkout path; the second button
        // closes the screen.
        binding.noConnectionView.setPrimaryButtonListener { viewModel.loadCheckout() }

        binding.noConnectionView.setSecondaryButtonListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home closes the activity, but the return value still comes from super.
            android.R.id.home -> {
                finish()
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, which includes coming back from address
        // verification.
        with(analytics) { trackScreen(AnalyticsScreen("Checkout")) }
    }

    fun setFieldError(layout: TextInputLayout, invalid: Boolean) {
        // A null error clears any message the layout is showing.
        layout.error = if (invalid) "error" else null
    }

    /** The field binding under the form the checkout state observer calls. */
    @JvmName("bindFieldState")
    fun bindEditableField(field: EditText, text: String?, fieldEnable: Boolean, clowResponsible: Boolean) =
        field.bindEditableField(text ?: "", fieldEnable, clowResponsible)

    /**
     * The value is always written. Only the non-editable case changes the background, and only
     * forbidden fields get the click dialog.
     */
    fun EditText.bindEditableField(value: String, editable: Boolean, forbidden: Boolean) {
        setText(value)
        setFocusableInTouchMode(editable)
        if (!editable) {
            this.setBackgroundResource(R.drawable.bg_round_corners_fill_grey_pale_dark)
            if (forbidden) {
                // Locked fields explain on click why they can't be edited
                setDebouncedClickListener {
                    val activity = this@CheckoutActivity
                    TwoOptionsDialogFragment.Factory.createDefault(
                        title = activity.resources.getString(R.string.checkout_client_editing_alert),
                        message = activity.resources.getString(R.string.checkout_client_editing_message),
                        positiveButton = activity.resources.getString(R.string.checkout_client_editing_alert_text_positive),
                        negativeButton = activity.resources.getString(R.string.checkout_client_editing_alert_text_negative)
                    ).also { dialog ->
                        dialog.show(activity.supportFragmentManager, "two_options_dialog")
                        // Positive only dismisses the dialog, leaving the field locked; negative
                        // also finishes the checkout screen.
                        dialog.positiveAction = { dialog.dismiss() }
                        dialog.negativeAction = {
                            dialog.dismiss()
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Null, empty or whitespace-only text gives null. Other text is returned untrimmed, so " 55 "
     * stays " 55 ".
     */
    fun Editable?.textOrNull() = this?.takeUnless { it.isBlank() }?.toString()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
