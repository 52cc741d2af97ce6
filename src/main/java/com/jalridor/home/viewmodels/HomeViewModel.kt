/*
 * Drives the home screen through one HomeUiModel LiveData that holds the selected navigation item
 * and optional item ids, plus a LiveData of SingleEvent-wrapped HomeEvents for messages and
 * refreshes. The tab selectors rewrite that model with copy. loadData runs the session source on
 * an io thread and, on success, hands the external deep link to a DeepLinkConsumer. Failures go
 * through handleError or handleZoneError, which turn each error type into an event. Construction
 * clears the basket cache before any of this runs.
 */
package com.jalridor.home.viewmodels

import android.app.Activity
import android.content.Intent
import android.support.v4.media.b_2
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import cart.CartEndUserToUpdate
import app.catalog.repository2.CatalogRepository
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import resources.AppResources as ComposeUtils
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import app.deeplink.DeepLinkType
import app.deeplink.ExternalDeepLinkData
import er.q_2
import app.events2.DeepLinkConsumer
import app.events2.HomeEvent
import app.events2.HomeUiModel
import homeanalytics.HomeAnalyticsEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import networkerror.ServerException
import retrofit2.HttpException
import app.analytics.Analytics as SessionStore
import app.core.SettingsHolder
import java.net.ConnectException
import javax.inject.Inject

internal class HomeViewModel
    @Inject
    constructor(
        @JvmField val logger: Logger2,
        @JvmField val analytics: SessionStore,
        private val refreshThreshold: SettingsHolder,
        @JvmField val resources: ComposeUtils,
        private val basketRepository: CatalogRepository,
        private val sessionSource: b_2,
        private val homeFeedSource: b_2,
        @JvmField val profileSource: b_2,
        @JvmField val orderSource: b_2,
        private val earnSource: b_2,
        private val remoteSource: Transformer<String, DeepLinkType>,
        private val preferences: Transformer<ExternalDeepLinkData, q_2<ExternalDeepLinkData.DeepLinkTarget.DeepLinkPayload>>,
        private val repositoryRetryTimes: Mapper<Unit, Int>,
        private val sessionManager: b_2,
    ) : BaseViewModel() {
        @JvmField var cartEndUser = CartEndUserToUpdate()
        // Starts on the earn tab, so homeStateLive already has a value when any tab selector runs
        // its ?.copy.
        private val mutableHomeState = v_2<HomeUiModel>().apply { value = HomeUiModel(navigationItem = R.id.item_earn) }
        val homeStateLive: LiveData<HomeUiModel> = mutableHomeState

        // Carries one-shot events, each wrapped in SingleEvent and passed to f_2.N by the error
        // handlers.
        @JvmField val events = v_2<SingleEvent<HomeEvent>>()
        val eventsLive: LiveData<SingleEvent<HomeEvent>> = events

        /*
         * The home state under the names the screen and the callbacks give it; all are the one
         * LiveData above.
         */
        @JvmField val navigationLive: v_2<HomeUiModel> = mutableHomeState
        @JvmField val homeUiLive: v_2<HomeUiModel> = mutableHomeState
        @JvmField val mutableUiModel: v_2<HomeUiModel> = mutableHomeState
        @JvmField val uiModel: v_2<HomeUiModel> = mutableHomeState

        /** Classifies a deep link; the same as remoteSource. */
        val modelCache: Transformer<String, DeepLinkType> get() = remoteSource

        /** Counts the leader's pending orders, for the orders tab's badge. */
        val countLoader: Mapper<Unit, Int> get() = repositoryRetryTimes

        /** Resolves what an external deep link asks for. */
        @JvmField val observableCache = DeepLinkPayloads(preferences)

        /**
         * Starts the session: runs the session use case once on the calling (main) thread, as the
         * application's view model runs it. It restarts Sentry, and Sentry 6.4 closing its earlier
         * hub off the main thread removes a null lifecycle observer, which lifecycle 2.8 rejects.
         */
        @JvmField val sessionTracker = SessionTracker()

        /** Makes the intent that shows an https deep link in the app's web view. */
        @JvmField val intentProvider = LinkIntents()

        init {
            // The basket starts sending its changes and loads its products (the badges and the
            // product lists show them); a repeated start drops the earlier one.
            basketRepository.clearCache()
        }

        // getPayload forwards straight to the injected transformer and adds no caching or
        // threading of its own.
        class DeepLinkPayloads(
            private val transformer: Transformer<ExternalDeepLinkData, q_2<ExternalDeepLinkData.DeepLinkTarget.DeepLinkPayload>>
        ) {
            fun getPayload(data: ExternalDeepLinkData): q_2<ExternalDeepLinkData.DeepLinkTarget.DeepLinkPayload> =
                transformer.transform(data)
        }

        // Inner so it can reach the view model's disposables, sessionManager and logger. Each
        // start call subscribes again, ignores the success value and only logs an error under
        // "startSession".
        inner class SessionTracker {
            fun start() {
                disposables.add(sessionManager.m0(Unit)
                    .subscribe({}, { throwable -> logger.logError("startSession", throwable) }))
            }
        }

        // The target activity is named by a string, so renaming or moving WebViewActivity is not
        // caught at compile time. If the activity was opened without a data URI, the webViewUrl
        // extra is null.
        class LinkIntents {
            /** The link is the one the activity was opened with. */
            fun createIntent(activity: Activity): Intent =
                Intent().setClassName(activity, "com.jalridor.feed.WebViewActivity")
                    .putExtra("webViewUrl", activity.intent?.data?.toString())
        }

        // The session source runs on the io scheduler and its results arrive on the main thread.
        // Loading results are ignored. A Success hands dynamicLinkData to a DeepLinkConsumer built
        // with this view model. Error results and stream failures both go through handleError
        // under TAG.
        fun loadData(dynamicLinkData: ExternalDeepLinkData) {
            disposables.add(sessionSource.n0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is com.jalridor.localstorage.Result.Loading -> Unit

                            is com.jalridor.localstorage.Result.Success -> {
                                val shouldShowTermsConditionsDialog =
                                    result.data.newTermsAndConditionsVersion != null
                                Log.d("deeplink", "shouldShowTermsDialog: $shouldShowTermsConditionsDialog")
                                DeepLinkConsumer(this, dynamicLinkData, 0).accept(true)
                            }

                            is com.jalridor.localstorage.Result.Error -> handleError(TAG, result.error)
                        }
                    },
                    { throwable ->
                        handleError(TAG, throwable as Throwable)
                    },
                ))
        }


        // A ConnectException, and any type no branch names, get fixed string resources; only the
        // unnamed types are also logged under the caller's tag. Server and HTTP errors show text
        // taken from the error itself. For an HttpException the error body is read with string().
        // If the response or its body is missing, toString() on the null gives the text "null".
        fun handleError(
            tag: String,
            throwable: Throwable,
        ) {
            when (throwable) {
                is ConnectException -> {
                    f_2.N(events, HomeEvent.ShowMessageEvent(resources.getString(R.string.home_connection_error_message)))
                }

                is ServerException -> {
                    f_2.N(events, HomeEvent.ShowMessageEvent(throwable.message))
                }

                is HttpException ->
                    f_2.N(
                        events,
                        HomeEvent.ShowMessageEvent(
                            throwable.response()?.errorBody()?.string().toString(),
                        ),
                    )

                else -> {
                    logger.logDebugError(tag, throwable)
                    f_2.N(events, HomeEvent.ShowMessageEvent(resources.getString(R.string.home_general_error_message)))
                }
            }
        }

        fun handleZoneError(
            tag: String,
            throwable: ServerException,
        ) {
            // Example: code "NOT_VALID_ZONE" records InvalidZone and sends RefreshEvent with no
            // message. Any other code falls to handleError, whose ServerException branch shows the
            // exception's message.
            if (throwable.code == "NOT_VALID_ZONE") {
                analytics.track(HomeAnalyticsEvent.InvalidZone)
                f_2.N(events, HomeEvent.RefreshEvent)
            } else {
                handleError(tag, throwable)
            }
        }

        // Fields not passed to copy keep their earlier values. After selectCatalogTab("c1", "p1"),
        // a later selectFeedTab("f9") leaves itemId "f9" and subItemId still "p1".
        fun selectCatalogTab(
            categoriesId: String?,
            productId: String?,
        ) {
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_catalog, itemId = categoriesId, subItemId = productId)
        }

        fun selectOrdersTab() {
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_orders)
            // The orders tab is the only one that records analytics, and it does so after the
            // state changes.
            analytics.track(HomeAnalyticsEvent.OrdersTabSelected)
        }

        fun selectEarnTab() {
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_earn)
        }

        fun selectFeedTab(postId: String?) {
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_feed, itemId = postId)
        }

        fun selectProfileTab() {
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_profile)
        }

        private companion object {
            const val TAG = "HomeViewModel"
        }
    }
