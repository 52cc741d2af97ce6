package com.jalridor.home.viewmodels

import android.support.v4.media.b_2
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cart.CartEndUserToUpdate
import app.catalog.repository2.CatalogRepository
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.ui.keys.ComposeUtils
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import app.deeplink.DeepLinkType
import app.deeplink.ExternalDeepLinkData
import er.q_2
import app.events2.HomeEvent
import app.events2.HomeUiModel
import homeanalytics.HomeAnalyticsEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import networkerror.ServerException
import retrofit2.HttpException
import app.session2.SessionStore
import app.core.SettingsHolder
import java.net.ConnectException
import javax.inject.Inject

/**
 * Home screen state: the selected bottom navigation item with optional item ids, plus one-shot
 * events for messages and refreshes. It starts on the earn tab.
 */
internal class HomeViewModel
    @Inject
    constructor(
        private val logger: Logger2,
        private val analytics: SessionStore,
        private val refreshThreshold: SettingsHolder,
        private val resources: ComposeUtils,
        private val basketRepository: CatalogRepository,
        private val sessionSource: b_2,
        private val homeFeedSource: b_2,
        private val profileSource: b_2,
        private val orderSource: b_2,
        private val earnSource: b_2,
        private val remoteSource: Transformer<String, DeepLinkType>,
        private val preferences: Transformer<ExternalDeepLinkData, q_2<ExternalDeepLinkData.DeepLinkTarget.DeepLinkPayload>>,
        private val repositoryRetryTimes: Mapper<Unit, Int>,
        private val sessionManager: b_2,
    ) : BaseViewModel() {
        private var searchParams = CartEndUserToUpdate()
        // The initial value is non-null and is only replaced with copies of itself, so
        // homeStateLive.value is never null and the tab selectors below always take effect.
        private val mutableHomeState = MutableLiveData(HomeUiModel(navigationItem = R.id.item_earn))
        val homeStateLive: LiveData<HomeUiModel> = mutableHomeState

        private val events = MutableLiveData<SingleEvent<HomeEvent>>()
        val eventsLive: LiveData<SingleEvent<HomeEvent>> = events

        fun loadData(dynamicLinkData: ExternalDeepLinkData) {
            // Work runs on the io scheduler, and results are handled on the main thread. Loading
            // is ignored, and both Error results and stream failures go through handleError.
            disposables.add(sessionSource.n0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is com.jalridor.localstorage.Result.Loading -> Unit

                            is com.jalridor.localstorage.Result.Success -> {
                                // True for any non-null newTermsAndConditionsVersion. It is only
                                // logged here.
                                val shouldShowTermsConditionsDialog =
                                    result.data.newTermsAndConditionsVersion != null
                                Log.d("deeplink", "shouldShowTermsDialog: $shouldShowTermsConditionsDialog")

                            }

                            is com.jalridor.localstorage.Result.Error -> handleError(TAG, result.error)
                        }
                    },
                    { throwable ->
                        handleError(TAG, throwable)
                    },
                ))
        }


        // Maps a failure to a user message. Connection failures get the localized text,
        // ServerException its own message, and HttpException the raw error body. Only the fallback
        // branch is logged.
        private fun handleError(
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

        // The "NOT_VALID_ZONE" code is tracked and triggers a refresh instead of a message. Any
        // other code falls back to handleError.
        private fun handleZoneError(
            tag: String,
            throwable: ServerException,
        ) {
            if (throwable.code == "NOT_VALID_ZONE") {
                analytics.trackEvent(HomeAnalyticsEvent.InvalidZone)
                f_2.N(events, HomeEvent.RefreshEvent)
            } else {
                handleError(tag, throwable)
            }
        }

        // Both ids may be null. They are stored as given and replace any earlier ids.
        fun selectCatalogTab(
            categoriesId: String?,
            productId: String?,
        ) {
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_catalog, itemId = categoriesId, subItemId = productId)
        }

        fun selectOrdersTab() {
            // Only navigationItem changes, so itemId and subItemId from an earlier catalog or feed
            // selection are kept.
            mutableHomeState.value =
                homeStateLive.value?.copy(navigationItem = R.id.item_orders)
            // The orders tab is the only selection that is tracked.
            analytics.trackEvent(HomeAnalyticsEvent.OrdersTabSelected)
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
