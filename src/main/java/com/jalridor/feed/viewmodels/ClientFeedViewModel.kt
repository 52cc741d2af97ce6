/*
 * Drives the client feed screen. loadFeed joins feed items from repository with campaigns from
 * feedItemsLoader into the rows of a FeedUiModel, and toggles loading and errorNetwork around the
 * request. Every update copies mutableState.value with ?.copy, so while that value is null each
 * update passes null on; init hands a default FeedUiModel to j before any of them. One-off
 * outcomes such as opening a detail, sharing, and errors go out as SingleEvent-wrapped UiEvents
 * through f_2.N on mutableEvents.
 */
package com.jalridor.feed.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import com.bumptech.glide.f_2
import com.jalridor.android.R
import app.analytics.event.TrackEvent
import app.sales.FeedItem
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import uimodel.FeedListItem
import app.campaign.model.Campaign
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.contract.Mapper
import app.core.SettingsHolder
import app.callbacks.UiEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.livedata.SingleEvent
import app.profile.Profile
import services.Analytics
import uimodel.FeedUiModel

class ClientFeedViewModel(
    @JvmField val logger: Logger,
    @JvmField val settings: SettingsHolder,
    @JvmField val analytics: Analytics,
    private val repository: b_2,
    private val localStore: b_2,
    private val remoteStore: b_2,
    private val feedItemsLoader: Mapper<Unit, List<Campaign>>,
    private val cacheStore: b_2,
    private val syncStore: b_2,
    private val retryStore: b_2,
    private val detailLoader: Mapper<Unit, Profile>
) : BaseViewModel() {

    /**
     * state and mutableState are the same v_2 instance under two names.
     */
    @JvmField val mutableState = v_2<FeedUiModel>()
    @JvmField val state: v_2<FeedUiModel> = mutableState

    @JvmField val mutableEvents = v_2<SingleEvent<UiEvent>>()
    @JvmField val events: v_2<SingleEvent<UiEvent>> = mutableEvents

    /** A feed item by its id. */
    val getFeedItemUseCase = object : Mapper<String, FeedItem>() {
        // The result of n0 is cast to a Single of FeedItem when map runs, so any other runtime
        // type throws ClassCastException there.
        override fun map(input: String): er.l_2<FeedItem> =
            er.l_2.from((localStore.n0(input) as io.reactivex.rxjava3.core.Single<FeedItem>).toObservable())
    }

    /** The share intent of a feed item. */
    val feedItemActionUseCase = object : Mapper<FeedItem, Any>() {
        override fun map(input: FeedItem): er.l_2<Any> =
            er.l_2.from((remoteStore.n0(input) as io.reactivex.rxjava3.core.Single<Any>).toObservable())
    }

    /** The profile's set-up, read by the feed's host screen. */
    val loadFeedUseCase: Mapper<Unit, Profile> = detailLoader

    init {
        state.j(FeedUiModel())
    }

    /**
     * combineLatest emits only once both sources have emitted, and repository's Single gives one
     * list, so each later campaigns emission pairs with that same list. With two campaigns and
     * three items the rows are the header, two campaign rows, then three item rows.
     */
    fun loadFeed() {
        disposables.b(
            io.reactivex.rxjava3.core.Observable.combineLatest(
                (repository.n0(Unit) as io.reactivex.rxjava3.core.Single<List<FeedItem>>).doOnSuccess {
                    // Runs on the io thread, so the copy is made and set on the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect {
                        // A feed-item success clears errorNetwork even if the campaign source has
                        // not emitted yet or later fails.
                        mutableState.j(mutableState.value?.copy(errorNetwork = false))
                    }
                }.toObservable(),
                feedItemsLoader.map(Unit)
            ) { feedItems, campaigns -> feedItems to campaigns }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // loading goes true at subscription and false in doFinally, which runs after
                    // completion, error or disposal.
                    mutableState.j(mutableState.value?.copy(loading = true))
                }
                .doFinally {
                    mutableState.j(mutableState.value?.copy(loading = false))
                }
                .subscribe(
                    { feed ->
                        mutableState.j(mutableState.value?.copy(feedItems = toListItems(feed.first, feed.second)))
                    },
                    { throwable ->
                        logger.log(throwable.message.orEmpty(), throwable)
                        // Runs before doFinally, which clears loading again; errorNetwork stays
                        // true until a later feed-item success clears it.
                        mutableState.j(mutableState.value?.copy(loading = false, errorNetwork = true))
                    }
                )
        )
    }

    /** The feed's rows: its header, the campaigns, then the feed items. */
    private fun toListItems(feedItems: List<FeedItem>, campaigns: List<Campaign>): List<FeedListItem> =
        listOf(FeedListItem.FeedHeaderItem(settings.getString(R.string.feed_header_title))) +
            campaigns.map { FeedListItem.FeedCampaignItem(it) } +
            feedItems.map { FeedListItem.FeedItem(it) }

    /**
     * Changes only the loading flag, apart from loadFeed, whose doFinally can later override it.
     */
    fun showLoading() {
        mutableState.j(mutableState.value?.copy(loading = true))
    }

    fun hideLoading() {
        mutableState.j(mutableState.value?.copy(loading = false))
    }

    /** A feed item looked up by id opens its detail. */
    fun onFeedItemFound(feedItem: FeedItem) {
        f_2.N(mutableEvents, UiEvent.ShowFeedItemDetail(feedItem))
    }

    /** A feed item that could not be looked up is reported, and the screen tells the user. */
    fun onFeedItemError(error: Throwable) {
        // Logged under the tag getFeedItem; the screen gets a DismissEvent, not the error's text.
        logger.logError("getFeedItem", error)
        f_2.N(mutableEvents, UiEvent.DismissEvent)
    }

    /** A feed item's share intent is tracked and started. */
    fun onFeedItemAction(feedItem: FeedItem, result: Any) {
        // Locale.ENGLISH keeps the tracked type the same on every device locale; a type named
        // PROMO is sent as promo.
        analytics.track(TrackEvent.ShareItemTrackEvent(feedItem.itemId, feedItem.type.name.lowercase(Locale.ENGLISH)))
        // result must be an android Intent; anything else throws ClassCastException after the
        // share has already been tracked.
        f_2.N(mutableEvents, UiEvent.ShareFeedItemEvent(result as android.content.Intent))
    }

    /**
     * Logs under shareFeedItemFromList even when reached from shareCatalog; the message is empty
     * when the throwable has none.
     */
    fun onError(error: Throwable) {
        logger.logError("shareFeedItemFromList", error)
        f_2.N(mutableEvents, UiEvent.MessageEvent(error.message.orEmpty()))
    }

    /** Asks for the catalog's link and shares it with its message. */
    fun shareCatalog() {
        // The result of n0 is cast to a Single of String, fetched on io and handled on the main
        // thread; a failure goes to onError.
        disposables.b(
            (cacheStore.n0(Unit) as io.reactivex.rxjava3.core.Single<String>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { link ->
                        analytics.track(app.tracking.catalog.CatalogTrackEvent.ShareCatalogTrackEvent)
                        f_2.N(mutableEvents, UiEvent.ShareCatalogue(settings.getFormattedString(R.string.share_catalog_link, link)))
                    },
                    { error -> onError(error) }
                )
        )
    }
}
