/*
 * Runs a step-by-step restock request for one order. Each step is a fragment, and the callbacks
 * implemented here store the user's choice on RestockViewModel and then show the next step.
 * Choices build up in order (product, problem, optional photo, quantity, then a final string), so
 * each callback depends on fields set by the earlier ones. When the final string arrives, the
 * collected fields are packed into RestockData and sent through restockRepository on the IO
 * scheduler. Loading, success and errors are reported back through the view model's LiveData. The
 * order number comes from an intent extra set by createIntent.
 */
package com.jalridor.orders

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import com.jalridor.orders.viewmodels.RestockViewModel
import app.contract.Logger2
import app.restock.databinding.RestockBinding
import app.orders.OrderProductAvailability
import app.livedata.EventObserver
import app.orders3.RestockData
import app.orders3.RestockProblem
import app.session2.SessionStore
import app.orders7.CatalogUiEvent
import app.orders7.RestockLoadingState as RestockState
import orders.ui.RestockListener as AmountListener
import orders.ui.BaseRestockHiltActivity
import orders.ui.OrdersTabActions
import orders.ui.RestockCommentFragment
import orders.ui.RestockPhotoSelectionFragment
import orders.ui.RestockProblemListener
import orders.ui.RestockProblemSelectionFragment
import orders.ui.RestockProductSelectionFragment
import orders.ui.RestockStateHandler2 as RestockStateHandler
import orders.ui.RestockUnitSelectionFragment
import orders.ui.StringCallback as StringListener
import orders.ui.UriReceiver
import mainthread.SchedulersProvider as UiScheduler
import app.ui.util.showFragment
import schedulers.SchedulerProvider as WorkerSchedulers
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class RestockActivity : BaseRestockHiltActivity(), AmountListener,
    OrdersTabActions,
    RestockProblemListener, UriReceiver,
    StringListener {

    lateinit var logger: Logger2

    @Inject
    lateinit var sessionStore: SessionStore
    val viewModel: RestockViewModel by viewModels()

    /**
     * The lazy has no synchronization because the binding is only read from activity callbacks,
     * which run on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        RestockBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.closeButton.setOnClickListener { finish() }

        // This runs only on first creation, since after recreation the fragment manager restores
        // the current step and adding it again would stack a duplicate. With no order number
        // extra, no first step is shown.
        if (savedInstanceState == null) {
            intent.getStringExtra("ARG_ORDER_NUMBER")?.let {
                val fragment = RestockProductSelectionFragment()
                val arguments =  Bundle()
                arguments.putString("ARG_ORDER_NUMBER", it)
                fragment.arguments = arguments
                showFragment(this, fragment, false)
            }
        }

        binding.viewModel = viewModel
        val model = viewModel
        // This is set outside the first-creation check so the view model gets it after recreation
        // too. It is null when the extra is absent, and then an empty string is sent.
        model.orderNumber = intent?.getStringExtra("ARG_ORDER_NUMBER")
        // Loads country info in the background and wraps it in RestockState. isLoading is true
        // from subscription until the stream ends or is disposed, and the subscription is held in
        // the view model's disposables.
        model.disposables.add(
            model.countryUseCase.execute(Unit)
                .map { RestockState(it) }
                .subscribeOn(WorkerSchedulers.IO)
                .observeOn(UiScheduler.mainThread())
                .doOnSubscribe { model.isLoading.value = true }
                .doFinally { model.isLoading.value = false }
                .subscribe({ model.state.value = it }, { model.errors.value = it })
        )
        viewModel.events.observe(
            this,
            EventObserver(RestockStateHandler(this))
        )
    }

    override fun onIncentiveSelected(orderProductAvailability: OrderProductAvailability) {
        // Stored first because onProblemSelected and onImagePicked read it, and without it they
        // open no next step.
        viewModel.productSearch = orderProductAvailability

        val orderProduct = orderProductAvailability.orderProduct
        val fragment = RestockProblemSelectionFragment()
        val arguments =  Bundle()
        arguments.putSerializable("ARG_ORDER_PRODUCT", orderProduct)
        fragment.arguments = arguments
        showFragment(this, fragment, true)
    }

    override fun onProblemSelected(problem: RestockProblem) {
        // The key is kept even when no product was chosen, in which case no step follows. Problems
        // that need a photo go to photo selection first, and all others go straight to unit
        // selection.
        viewModel.problemName = problem.key
        val orderProductAvailability = viewModel.productSearch ?: return
        if (problem.isPhotoRequired) {
            val fragment = RestockPhotoSelectionFragment()
            val arguments = Bundle()
            arguments.putSerializable("ARG_ORDER_PRODUCT_AVAILABILITY", orderProductAvailability)
            fragment.arguments = arguments
            showFragment(this, fragment, true)
        } else {
            showFragment(this, RestockUnitSelectionFragment.newInstance(orderProductAvailability), true)
        }
    }

    override fun onRetry() {
        val model = viewModel
        // This is null until the country load in onCreate has succeeded, so OpenHelp may carry no
        // country code.
        val countryCode = model.state.value?.countryInfo?.countryCode
        com.bumptech.glide.f_2.N(model.navigationEvents, CatalogUiEvent.OpenHelp(countryCode))
    }

    override fun onAmountChanged(amount: Double) {
        viewModel.quantity = amount
        // A problem must already be chosen. The comment step is marked required only for the key
        // "other", and any other key makes it optional.
        val problemName = viewModel.problemName ?: return
        val isRequired = problemName == "other"
        val fragment = RestockCommentFragment()
        val arguments = Bundle()
        arguments.putBoolean("ARG_IS_REQUIRED", isRequired)
        fragment.arguments = arguments
        showFragment(this, fragment, true)
    }

    override fun onImagePicked(uri: Uri?) {
        // A null uri is stored as is, and then no photo is sent. The unit step opens only if a
        // product was chosen.
        viewModel.photoUri = uri
        viewModel.productSearch?.let {
            showFragment(this, RestockUnitSelectionFragment.newInstance(it), true)
        }
    }

    override fun onSelected(text: String) {
        binding.progressBar.visibility = View.VISIBLE
        // The received string is stored as unitName and sent as the unit field.
        viewModel.unitName = text
        val model = viewModel
        val uri = model.photoUri
        // The picked photo, if any, is sent as a base64 encoded JPEG
        var encodedPhoto: String? = null
        // Photo encoding runs on the calling thread before the send is subscribed. If either
        // bitmap step returns null, the request goes out without a photo.
        if (uri != null) {
            val resolver: ContentResolver? = contentResolver
            if (resolver != null) {
                val bitmap: Bitmap? = com.bumptech.glide.f_2.I(model.imageOptions, resolver, uri)
                val photo: Bitmap? = if (bitmap != null) {
                    com.bumptech.glide.f_2.j(bitmap, resolver, uri)
                } else {
                    null
                }
                if (photo != null) {
                    val stream = ByteArrayOutputStream()
                    // Quality 100 keeps full JPEG quality. Base64.DEFAULT wraps its output lines,
                    // so the encoded string can contain line breaks.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    encodedPhoto = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                }
            }
        }
        // Missing values fall back to defaults instead of blocking the send: no order number, sku
        // or problem gives an empty string, and no quantity gives 0.0.
        val orderNumber = model.orderNumber ?: ""
        val sku = model.productSearch?.orderProduct?.id ?: ""
        val quantity = model.quantity ?: 0.0
        // The photo is turned into a data URI by prefixing the JPEG media type, and it stays null
        // when there is no photo.
        val restockData = RestockData(
            sku,
            quantity,
            model.unitName,
            model.problemName ?: "",
            encodedPhoto?.let { "data:image/jpeg;base64," + it }
        )
        // isSent becomes true only on success, and the created restock order goes out as an
        // event (RestockCreated opens its confirmation). Failures go to errors.
        model.disposables.add(
            model.restockRepository.sendRestock(Pair(orderNumber, restockData))
                .subscribeOn(WorkerSchedulers.IO)
                .observeOn(UiScheduler.mainThread())
                .doFinally { model.isLoading.value = false }
                .doOnSubscribe { model.isLoading.value = true }
                .subscribe({ model.isSent.value = true; app.orders7.RestockCountryHandler(model, 2).accept(it) }, { model.errors.value = it })
        )
    }

    companion object {
        /**
         * The extra key set here must match the one read in onCreate.
         */
        fun createIntent(context: Context, orderNumber: String): Intent {
            val intent = Intent(context, RestockActivity::class.java)
            intent.putExtra("ARG_ORDER_NUMBER", orderNumber)
            return intent
        }
    }

}
