/*
 * Shows an order confirmation screen for the OrderConfirmation carried in the launching intent.
 * onCreate inflates and binds the layout, wires the order-detail button and observes the view
 * model's events. It then seeds the view model's mutable events with a UI model and an optional
 * commission reward. When the intent's "is_hero" flag is set, it marks the model as loading and
 * runs a repository request on the IO scheduler, with results delivered on the main thread. Back
 * presses start the intent built by openOrdersAction, and every resume reports the screen to
 * analytics.
 */
package com.jalridor.checkout

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.auth.callbacks.CallbackDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.checkout.adapter.CommissionItemView
import com.jalridor.checkout.adapter.HeroItemView
import com.jalridor.checkout.viewmodels.OrderConfirmationViewModel
import checkout.callbacks.OrderConfirmationConsumer
import app.checkout3.HeroCommissionBinding
import app.ui.actions.setDebouncedClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.session2.SessionStore as Analytics
import app.session2.IntentFactory as Tracker
import app.checkout2.OrderConfirmation
import app.checkout2.OrderConfirmationUiModel
import app.checkout2.RewardState
import app.callbacks4.SwitchObserver
import app.mapping.CallbackRouter
import checkout2.OrderConfirmationBaseActivity
import checkout2.OrderDetailClickHandler
import app.deeplink.AnalyticsScreen

internal class OrderConfirmationActivity : OrderConfirmationBaseActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var tracker: Tracker

    /**
     * Injected factory that onBackPressed calls to build the intent it starts.
     */
    @Inject
    lateinit var openOrdersAction: () -> Intent

    private val viewModel: OrderConfirmationViewModel by viewModels()

    /**
     * Resolved on first access, which is in onCreate; a launching intent without this parcelable
     * extra makes that access throw IllegalStateException.
     */
    val orderConfirmation: OrderConfirmation by lazy {
        intent.getParcelableExtra<OrderConfirmation>("order_confirmation_data")
            ?: throw IllegalStateException("orderConfirmation must not be null")
    }

    /**
     * Defaults to false when the extra is absent, so the repository request in onCreate is
     * skipped.
     */
    private val isHero: Boolean by lazy {
        intent.getBooleanExtra("is_hero", false)
    }

    /**
     * Registered while the activity is being constructed, which satisfies the AndroidX rule that
     * launchers be registered before the lifecycle reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 14) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Created on first access, from setContentView in onCreate; NONE skips locking, so the binding
     * should only be touched from the main thread.
     */
    val binding: HeroCommissionBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_order_confirmation, null, false)
        // Binds the layout's views, reporting the first one that is missing
        var missingId = R.id.button_go_order_detail
        val buttonGoOrderDetail: MaterialButton? = g_2.z(view, R.id.button_go_order_detail)
        if (buttonGoOrderDetail != null) {
            missingId = R.id.earningsContent
            val earningsContent: CommissionItemView? = g_2.z(view, R.id.earningsContent)
            if (earningsContent != null) {
                missingId = R.id.heroHeaderContent
                val heroHeaderContent: HeroItemView? = g_2.z(view, R.id.heroHeaderContent)
                if (heroHeaderContent != null) {
                    missingId = R.id.imageView_woman
                    val imageViewWoman: LottieAnimationView? = g_2.z(view, R.id.imageView_woman)
                    if (imageViewWoman != null) {
                        missingId = R.id.loadingCoin
                        val loadingCoin: LottieAnimationView? = g_2.z(view, R.id.loadingCoin)
                        if (loadingCoin != null) {
                            missingId = R.id.nestedScrollView_content
                            // The scroll view is only checked for presence and is not handed to
                            // the binding.
                            if (g_2.z<NestedScrollView>(view, R.id.nestedScrollView_content) != null) {
                                missingId = R.id.textView_confirmation_title
                                val textViewConfirmationTitle: TextView? =
                                    g_2.z(view, R.id.textView_confirmation_title)
                                if (textViewConfirmationTitle != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    return@lazy HeroCommissionBinding(
                                        view as ConstraintLayout,
                                        buttonGoOrderDetail,
                                        earningsContent,
                                        heroHeaderContent,
                                        imageViewWoman,
                                        loadingCoin,
                                        textViewConfirmationTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the ID of the lookup that failed; if heroHeaderContent is null,
        // for example, the message names R.id.heroHeaderContent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding happens here, so a missing view aborts onCreate at this
        // point.
        setContentView(binding.root)
        binding.buttonGoOrderDetail.setDebouncedClickListener(OrderDetailClickHandler(this))
        // Events are observed before they are seeded below, so the observer sees the initial
        // model.
        viewModel.events.observe(this, SwitchObserver(this, 5))
        // This seed must come before the earnings update, because that update copies the current
        // value through a safe call and would leave it null otherwise.
        viewModel.mutableEvents.value = OrderConfirmationUiModel(orderConfirmation)
        // A commission is only shown when its amount is not zero
        val rewardState = if (orderConfirmation.earnings != 0.0) {
            // For example, earnings of 12.5 with null formattedEarnings produce Commission(""),
            // while earnings of exactly 0.0 leave earnings null.
            RewardState.Commission(orderConfirmation.formattedEarnings ?: "")
        } else {
            null
        }
        viewModel.mutableEvents.value =
            viewModel.mutableEvents.value?.copy(earnings = rewardState)
        if (isHero) {
            // Loading is flagged before the request starts.
            viewModel.mutableEvents.value = viewModel.events.value?.copy(isLoading = true)
            // A missing delivery time stamp falls back to 0 and a missing order number to an empty
            // string.
            val orderId = orderConfirmation.deliveryDateTimeStamp ?: 0L
            val orderNumber = orderConfirmation.orderNumber ?: ""
            // The disposable goes into the view model's container rather than one owned by the
            // activity. Work runs on the IO scheduler and callbacks run on the main thread. The
            // doFinally handler runs after success, error or disposal. Success goes to the
            // CallbackRouter and errors go to the second consumer.
            viewModel.disposables.add(
                viewModel.repository.n0(Pair(orderId, orderNumber))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(OrderConfirmationConsumer(viewModel, 0))
                    .doFinally(CallbackDispatcher(viewModel, 15))
                    .subscribe(CallbackRouter(viewModel, 8), OrderConfirmationConsumer(viewModel, 1))
            )
        }
    }

    override fun onBackPressed() {
        startActivity(openOrdersAction())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again.
        analytics.trackScreen(AnalyticsScreen("Order Confirmation"))
    }
}
