/*
 * Collects a phone number and sends a verification code for it, by WhatsApp or by SMS, once the
 * terms are accepted. Click handlers, a text watcher and LiveData observers are all given this
 * activity, and the PhoneViewModel reports results back as view state and navigation events. The
 * companion's onNavigate turns each navigation event into one UI action: opening
 * PhoneCodeActivity, showing a snackbar or the terms dialog, or showing or hiding the keyboard. On
 * creation, a zipped Rx call loads country data and an SMS setting off the main thread and hands
 * the result to the view model.
 */
package com.jalridor.auth

import app.ui.actions.contactOnWhatsApp
import app.ui.actions.setDebouncedClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import authcallbacks.PhoneViewModelCallback
import app.auth.callbacks.PhoneViewModelConsumer as PhoneViewModelErrorCallback
import app.auth.PhoneVerificationType
import app.signin.ui.PhoneNavigationEvent
import app.callbacks4.PhoneActivityBase
import app.callbacks4.PhoneBackPressHandler
import app.callbacks4.PhoneInputWatcher
import app.callbacks4.PhoneSmsSendClick
import app.callbacks4.PhoneWhatsAppSendClick
import app.callbacks4.TermsAndConditionsSheet
import app.callbacks4.TermsDialogFragment
import app.callbacks4.ViewStateObserver
import binding.ActivityPhoneBinding
import combiners.ZipFunctions
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.auth.viewModels.PhoneViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.EventObserver
import app.contract.Logger2
import analytics.onboarding.OnboardingEvent
import app.deeplink.AnalyticsScreen
import app.session2.SessionStore
import app.ui.util.hideKeyboard
import app.ui.util.showErrorSnackbar

class PhoneActivity : PhoneActivityBase(),
    TermsDialogFragment.TermsAcceptListener,
    TermsAndConditionsSheet.OnTermsAcceptedListener {

    /**
     * Inflated on first access without synchronisation, so it must only be touched on the main
     * thread; setContentView in onCreate is that first access, so later users share the same
     * views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPhoneBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var analytics: SessionStore

    /**
     * Turns a message into an Intent; contactOnWhatsApp receives it as createIntent when the view
     * model asks to contact support.
     */
    @Inject
    lateinit var openContactSupportAction: (message: String) -> Intent

    @Inject
    lateinit var logger: Logger2

    /**
     * Channel to use once the terms popup is accepted; while it is null, onAccept only ticks the
     * checkbox and sends nothing.
     */
    var verificationType: PhoneVerificationType? = null

    val viewModel: PhoneViewModel by viewModels()

    /**
     * Acceptance from the terms sheet only ticks the box, and the "terms_detail" source keeps it
     * apart from the popup in analytics.
     */
    override fun onTermsAccepted() {
        analytics.track(OnboardingEvent.AcceptTermsEvent("terms_detail"))
        binding.contentBinding.termsCheckBox.isChecked = true
    }

    /**
     * Popup acceptance continues the send that was waiting on the terms, using whatever number is
     * in the input at this moment.
     */
    override fun onAccept() {
        analytics.track(OnboardingEvent.AcceptTermsEvent("popup"))
        binding.contentBinding.termsCheckBox.isChecked = true
        verificationType?.also {
            viewModel.sendVerificationCode(
                binding.contentBinding.numberInput.text.toString(),
                it
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.apply {
            applyDefaultStyle()
            setBackButtonListener(PhoneBackPressHandler(this@PhoneActivity))
        }

        // Focus goes to the number field first so NavigateForwardEvent can open the soft keyboard
        // on it.
        binding.contentBinding.numberInput.requestFocus()
        binding.contentBinding.numberInput.addTextChangedListener(PhoneInputWatcher(this))
        binding.contentBinding.continueButton.setDebouncedClickListener(
            PhoneWhatsAppSendClick(
                this
            )
        )
        binding.contentBinding.continueWithSmsButton.setDebouncedClickListener(
            PhoneSmsSendClick(this)
        )

        viewModel.phoneState.observe(this, ViewStateObserver(this, 0))
        viewModel.navigationEvents.observe(this, EventObserver { onNavigate(this, it) })

        // Combine the initial data with the SMS verification setting and deliver the result on the main thread
        with(viewModel) {
            // Single.zip emits only after both sources succeed, and an error from either one goes
            // to the second callback instead of the first.
            disposables.add(
                Single.zip(
                    fetchCountry(),
                    settings.n0(Pair("USE_SMS_FOR_VERIFICATION_MESSAGE", "KEY-PASS"))
                        .map(PhoneViewModelCallback(this, 3)),
                    ZipFunctions.COMBINE_RESULTS
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PhoneViewModelCallback(this, 1), PhoneViewModelErrorCallback(this, 2))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(AnalyticsScreen("Phone Number"))
    }

    companion object {
        /**
         * Kept static and given the activity explicitly, so it reads every view and injected field
         * through that parameter.
         */
        fun onNavigate(
            phoneActivity: PhoneActivity,
            phoneNavigationEvent: PhoneNavigationEvent
        ) {
            when (phoneNavigationEvent) {
                is PhoneNavigationEvent.OpenPhoneCodeActivityEvent -> {
                    // PhoneCodeActivity reads this key and casts the value to Triple<String,
                    // String, PhoneVerificationType>, so both the key and the element order
                    // (country code, number, type) must stay in step with it.
                    with(phoneNavigationEvent.phoneModel) {
                        val intent = Intent(
                            phoneActivity,
                            PhoneCodeActivity::class.java
                        )
                        intent.putExtra(
                            "PHONE_NUMBER_AND_VERIFICATION_KEY",
                            Triple(countryCode, phoneNumber, phoneVerificationType)
                        )
                        phoneActivity.startActivity(intent)
                    }
                }

                is PhoneNavigationEvent.ContactMuniEvent -> contactOnWhatsApp(
                    activity = phoneActivity,
                    url = phoneNavigationEvent.url,
                    createIntent = phoneActivity.openContactSupportAction,
                    logger = phoneActivity.logger
                )

                is PhoneNavigationEvent.NavigateBackEvent ->
                    phoneActivity.hideKeyboard()

                is PhoneNavigationEvent.ShowErrorEvent ->
                    showErrorSnackbar(
                        phoneActivity.binding.rootLayout,
                        text = phoneNavigationEvent.errorMessage
                    ).show()

                // The ContextThemeWrapper applies the error theme overlay to the snackbar, and the
                // text is always the terms-and-conditions error string.
                PhoneNavigationEvent.CloseScreenEvent -> {
                    val view = phoneActivity.binding.root
                    Snackbar.make(
                        ContextThemeWrapper(
                            view.context,
                            R.style.App_Snackbar_ErrorThemeOverlay
                        ),
                        view,
                        view.context.getString(R.string.terms_and_conditions_error),
                        Snackbar.LENGTH_LONG
                    ).show()
                }

                is PhoneNavigationEvent.ShowTermsAndConditionsEvent ->
                    with(phoneNavigationEvent.url) {
                        // The URL travels in the fragment arguments under "url" rather than a
                        // constructor, so the fragment manager can restore it when it recreates
                        // the dialog.
                        val bundle = Bundle().also { it.putString("url", this) }
                        val dialog = TermsDialogFragment()
                        dialog.arguments = bundle
                        dialog.show(
                            phoneActivity.supportFragmentManager,
                            dialog.tag
                        )
                    }

                // The soft keyboard is opened on the number field; if the service lookup does not
                // yield an InputMethodManager, the as? cast makes this step do nothing.
                PhoneNavigationEvent.NavigateForwardEvent ->

                    phoneActivity.binding.contentBinding.numberInput.also {
                        (phoneActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                            it,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
            }
        }
    }
}
