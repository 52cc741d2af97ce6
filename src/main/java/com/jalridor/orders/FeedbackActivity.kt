/*
 * Shows a screen for rating an order and its delivery, and loads the data it needs as soon as it
 * is created. onCreate reads the lazily inflated binding first. It then wires the close button to
 * finish, the send button to FeedbackSubmitHandler and each rating item to an action that holds
 * this activity, and starts observing feedbackLiveData. Next it builds one stream that zips the
 * profile and feedback loads on the IO scheduler, delivers them on the main thread and reports
 * through consumers bound to the view model. The view model's disposables hold that subscription.
 * selectedTarget is the state shared with setTarget, which changes it and schedules
 * FeedbackExpandRunnable.
 */
package com.jalridor.orders

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.u0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.orders7.FeedbackErrorConsumer
import app.orders7.FeedbackLoadingConsumer
import app.orders7.FeedbackResultConsumer
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.components.views.LoadingView
import com.jalridor.orders.view.FeedbackItemView
import com.jalridor.orders.viewmodels.FeedbackViewModel
import app.restock.databinding.FeedbackScreenBinding
import app.ui.actions.setDebouncedClickListener
import app.catalog.handlers.ResponseMapper
import app.callbacks4.ViewStateObserver
import operators.ObservableDoFinally
import operators.ObservableDoOnSubscribe
import operators.ObservableMapping
import operators.ObservableObserveOn
import reactive.Observable3
import schedulers.SchedulerProvider
import orders.ui.FeedbackActivityBase
import orders.ui.FeedbackExpandRunnable
import orders.ui.FeedbackSubmitHandler
import orders.ui.ShowDeliveryFeedbackAction
import orders.ui.ShowOrderFeedbackAction
import lr.g_2 as ConsumerObserver
import app.orders5.FeedbackUiModel
import mainthread.SchedulersProvider

class FeedbackActivity : FeedbackActivityBase() {

    companion object {
        /**
         * Returns without effect when target equals the current selection, so choosing the same
         * target twice posts nothing more. Otherwise it stores the target and posts
         * FeedbackExpandRunnable on the root view to run after 100 ms. The first call always acts,
         * because selectedTarget starts null and target is non-null.
         */
        fun setTarget(activity: FeedbackActivity, target: FeedbackTarget) {
            if (activity.selectedTarget != target) {
                activity.selectedTarget = target
                val rootView = activity.binding.rootView
                rootView.postDelayed(
                    FeedbackExpandRunnable(activity),
                    FEEDBACK_EXPAND_ANIMATION_DELAY
                )
            }

        }

        const val DEFAULT_VALUE = 0

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so inflation and the required-view checks happen
        // here; a missing view throws before any listener is set.
        setContentView(binding.rootView)

        binding.imageButton.setOnClickListener { finish() }
        binding.button.setDebouncedClickListener(
            FeedbackSubmitHandler(this)
        )

        // The order action goes to secondFeedbackItem and the delivery action to
        // firstFeedbackItem, so swapping these two calls crosses the ratings.
        binding.secondFeedbackItem.setOnSelectRating(
            ShowOrderFeedbackAction(this)
        )

        binding.firstFeedbackItem.setOnSelectRating(
            ShowDeliveryFeedbackAction(this)
        )

        viewModel.feedbackLiveData.observe(this, ViewStateObserver(this, 5))

        // Loads the screen data and reports its progress, result and errors to the view model.
        val model = viewModel
        // FeedbackUiModel(true) is given to uiState before the stream is built, so this state is
        // set before any result or error can arrive.
        model.uiState.j(FeedbackUiModel(true))
        val disposables = model.disposables
        // The same profiles source is passed twice to u0_2.z, and that result is zipped with the
        // feedback load and combined by ResponseMapper.MAPPER_21.
        val profiles = model.profileUseCase.execute(Unit)
        val source = Observable3.zip(
            u0_2.z(profiles, profiles),
            model.feedbackUseCase.load(Unit),
            ResponseMapper.MAPPER_21
        ).subscribeOn(SchedulerProvider.IO)
        // Subscription goes to the IO scheduler and delivery moves to the main thread, so the
        // consumers below, which write into the view model, receive results on the main thread.
        val observedSource = ObservableObserveOn(source, SchedulersProvider.mainThread())
        // The same consumer classes appear here with 0 and in the final observer with 1, so that
        // integer is what separates these hooks from the result and error handlers and must not be
        // swapped.
        val withSubscribeHook = ObservableDoOnSubscribe(observedSource, FeedbackResultConsumer(model, 0))
        val withFinallyHook = ObservableDoFinally(withSubscribeHook, FeedbackErrorConsumer(model, 0))
        val mapped = withFinallyHook
        val observer = ConsumerObserver(FeedbackResultConsumer(model, 1), FeedbackErrorConsumer(model, 1))
        mapped.subscribe(observer)
        // Because the observer lives in model.disposables, whatever clears those disposables also
        // ends this load.
        disposables.add(observer)
    }

    var selectedTarget: FeedbackTarget? = null
    val viewModel: FeedbackViewModel by viewModels()

    // Inflates activity_feedback and binds its required child views.
    val binding: FeedbackScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy with NONE does no locking, so binding must be read only from the main thread; its
        // first read is in onCreate.
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // missingId moves to each id just before that id is checked, so the exception names the
        // view whose check returned null. For example, if closeButton is absent, missingId is
        // R.id.closeButton and the nested checks stop there.
        var missingId = R.id.button_send_feedback
        val button = g_2.z(view, R.id.button_send_feedback) as MaterialButton?
        if (button != null) {
            missingId = R.id.closeButton
            val closeButton = g_2.z(view, R.id.closeButton) as ImageButton?
            if (closeButton != null) {
                missingId = R.id.deliveryContainer
                val deliveryContainer = g_2.z(view, R.id.deliveryContainer) as FeedbackItemView?
                if (deliveryContainer != null) {
                    // The inflated root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException instead of the missing-view error.
                    val root = view as CoordinatorLayout
                    missingId = R.id.orderContainer
                    val orderContainer = g_2.z(view, R.id.orderContainer) as FeedbackItemView?
                    if (orderContainer != null) {
                        missingId = R.id.progress_bar
                        val progressBar = g_2.z(view, R.id.progress_bar) as LoadingView?
                        if (progressBar != null) {
                            missingId = R.id.successAnimation
                            // successAnimation, textViewSuccessSubtitle, textViewSuccessTitle and
                            // toolbar must exist but are not passed into FeedbackScreenBinding.
                            if ((g_2.z(view, R.id.successAnimation) as LottieAnimationView?) != null) {
                                missingId = R.id.successContainer
                                val successContainer =
                                    g_2.z(view, R.id.successContainer) as ConstraintLayout?
                                if (successContainer != null) {
                                    missingId = R.id.textViewSuccessSubtitle
                                    if ((g_2.z(view, R.id.textViewSuccessSubtitle) as TextView?) != null) {
                                        missingId = R.id.textViewSuccessTitle
                                        if ((g_2.z(view, R.id.textViewSuccessTitle) as TextView?) != null) {
                                            missingId = R.id.textViewTitle
                                            val title = g_2.z(view, R.id.textViewTitle) as TextView?
                                            if (title != null) {
                                                missingId = R.id.toolbar
                                                if ((g_2.z(view, R.id.toolbar) as Toolbar?) != null) {
                                                    return@lazy FeedbackScreenBinding(
                                                        root,
                                                        button,
                                                        closeButton,
                                                        deliveryContainer,
                                                        orderContainer,
                                                        progressBar,
                                                        successContainer,
                                                        title
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed; getResourceName turns the numeric id into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    enum class FeedbackTarget {
        ORDER,
        DELIVERY
    }
}


/**
 * Delay in milliseconds, as postDelayed expects, used by setTarget.
 */
private const val FEEDBACK_EXPAND_ANIMATION_DELAY = 100L
