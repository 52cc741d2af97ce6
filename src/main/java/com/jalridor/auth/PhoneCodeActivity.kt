/*
 * Second step of phone sign-in: reads the country code, number and verification type passed by
 * PhoneActivity, then collects a four-digit code spread over four one-character fields. The order
 * of editTexts defines which digit each field holds. A text watcher, a touch listener and a key
 * listener on each field keep entry sequential: typing moves focus forward, backspace moves it
 * back, and touches are redirected. When the last field changes, the joined digits go to
 * PhoneCodeViewModel.validateCode, and its navigation events are passed to a separate handler.
 */
package com.jalridor.auth

import app.ui.actions.setDebouncedClickListener
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import app.auth.PhoneVerificationType
import app.callbacks4.PhoneCodeActivityBase
import app.callbacks4.PhoneCodeBackHandler
import app.callbacks4.PhoneCodeStateHandler as PhoneCodeNavigationHandler
import app.callbacks4.PhoneCodeSubmitHandler
import app.callbacks4.PhoneCodeVerifyClickHandler
import binding.ActivityPhoneCodeBinding
import com.jalridor.android.R
import com.jalridor.auth.viewModels.PhoneCodeViewModel
import javax.inject.Inject
import app.livedata.EventObserver
import app.contract.Logger2
import app.deeplink.AnalyticsScreen
import app.session2.SessionStore

class PhoneCodeActivity : PhoneCodeActivityBase() {

    companion object {

        /**
         * Joins the fields in editTexts order, and empty fields add nothing, so "1", "2", "", "4"
         * gives "124".
         */
        fun concatCodeDigits(activity: PhoneCodeActivity): String = StringBuilder().apply {
            activity.editTexts.forEach { append(it.text) }
        }.toString()
    }

    /**
     * This and the next two fields are filled from the intent Triple in onCreate.
     */
    var countryCode: String? = null

    var phoneNumber: String? = null

    var verificationType: PhoneVerificationType? = null

    val viewModel: PhoneCodeViewModel by viewModels()

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPhoneCodeBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var analytics: SessionStore

    @Inject
    lateinit var openContactSupportAction: (message: String) -> Intent

    @Inject
    lateinit var logger: Logger2

    val bindingContentPhoneCode get() = binding.contentBinding

    inner class DigitTextWatcher(private val editText: EditText) :
        TextWatcher {

        /**
         * Typing into a field advances focus, so a change in index 1 focuses index 2; a change in
         * index 3, the last field, submits the joined code instead.
         */
        override fun afterTextChanged(editable: Editable?) = if (editable != null) {
            val position = editTexts.indexOf(editText)
            if (position < editTexts.size - 1) {
                editTexts[position + 1].requestFocus()
            } else {
                viewModel.validateCode(concatCodeDigits(this@PhoneCodeActivity))
            }
            Unit
        } else {

        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }
    }

    // Touching the last field clears the code; other touches go to the first empty field
    inner class TouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean = if (view != null) {
            when (view) {
                // Touching the last field wipes every digit but returns false, so the field still
                // handles the touch itself.
                editTexts.last() -> {
                    clearInputs()
                    false
                }

                else -> {
                    // Any other touch is replayed on the first empty field and consumed; when
                    // every field is full, firstEmpty is null, nothing is replayed, yet the touch
                    // is still consumed.
                    val firstEmpty = editTexts.firstOrNull { it.text.isEmpty() }
                    if (view != firstEmpty) {
                        firstEmpty?.onTouchEvent(motionEvent)
                        true
                    } else {
                        false
                    }
                }
            }
        } else {
            false
        }
    }

    inner class KeyListener : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean = when {
            // Enter is never consumed here, so default handling still runs.
            keyCode == KeyEvent.KEYCODE_ENTER -> false

            // Backspace on an empty field is forwarded to the previous field, which erases its
            // digit and takes focus; on the first field getOrNull(-1) is null, yet the key is
            // still consumed. On a non-empty field the field deletes its own character.
            event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL -> {
                val position = editTexts.indexOf(view as EditText)
                val content = view.text
                if (content.isEmpty()) {
                    editTexts.getOrNull(position - 1)?.apply {
                        onKeyDown(keyCode, event)
                        requestFocus()
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Lazy because the binding itself is only inflated on first access; its size of four sets
     * which field counts as last.
     */
    val editTexts by lazy {
        listOf(
            bindingContentPhoneCode.digitOne,
            bindingContentPhoneCode.digitTwo,
            bindingContentPhoneCode.digitThree,
            bindingContentPhoneCode.digitFour
        )
    }

    /**
     * Also restores every field's default background and hides the timer text.
     */
    fun clearInputs() {
        editTexts.forEach {
            it.text.clear()
            it.setBackgroundResource(R.drawable.bg_phone_input_round_corners)
        }
        bindingContentPhoneCode.timerText.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.extras?.apply {
            // The extra must be the Triple that PhoneActivity stores under this key, because the
            // cast does not check the element types.
            getSerializable("PHONE_NUMBER_AND_VERIFICATION_KEY")
                .run {
                    this as Triple<String, String, PhoneVerificationType>
                    countryCode = first
                    phoneNumber = second
                    verificationType = third
                }
        }
        binding.toolbar.apply {
            applyDefaultStyle()
            setBackButtonListener(PhoneCodeBackHandler(this@PhoneCodeActivity))
        }

        binding.bindViewModel(viewModel)
        // The lifecycle owner lets data-binding expressions observe LiveData and refresh the
        // views.
        binding.lifecycleOwner = this@PhoneCodeActivity

        // Each field gets its own listener instances, because DigitTextWatcher needs its own field
        // to find its position.
        editTexts.forEach {
            it.setOnTouchListener(TouchListener())
            it.setOnKeyListener(KeyListener())
            it.addTextChangedListener(DigitTextWatcher(it))
        }

        bindingContentPhoneCode.verifyButton.setDebouncedClickListener(
            PhoneCodeSubmitHandler(this)
        )
        bindingContentPhoneCode.resendButton.apply {
            setDebouncedClickListener(
                PhoneCodeVerifyClickHandler(this@PhoneCodeActivity)
            )
        }

        viewModel.navigationEvents.observe(
            this@PhoneCodeActivity,
            EventObserver(PhoneCodeNavigationHandler(this@PhoneCodeActivity))
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        analytics.trackScreen(AnalyticsScreen("Phone Code"))
    }
}
