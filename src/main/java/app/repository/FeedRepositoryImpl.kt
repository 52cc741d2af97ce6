/*
 * Feed repository built on FeedService under the KeyedDataCache contract. getByKey and getAll
 * return service streams for one item or the whole feed, and clear resets the shared state
 * subject.
 */
package app.repository

import app.auth.callbacks.CallbackDispatcher
import app.contract.Transformer
import app.data.cache.KeyedDataCache
import app.feed3.FeedService
import app.optional.NoneOption
import app.optional.Option
import app.productdetail.handlers.TaskDispatcher
import app.sales.FeedItem
import com.jalridor.feed.domain.services.model.FeedItemResponse
import reactive.Observable3
import bs.a_2 as StateSubject

class FeedRepositoryImpl(
    val service: FeedService,
    val mapper: Transformer<FeedItemResponse, FeedItem>
) : KeyedDataCache {
    val subject = StateSubject.create<Option<Any>>()

    override fun getByKey(id: String): Observable3<FeedItem> = service.fetchFeedItem(id)
        .n(CallbackDispatcher(this, 20))

    override fun getAll(): Observable3<List<FeedItem>> = service.fetchFeed()
        .n(TaskDispatcher(this, 6))

    override fun clear() {
        // Pushing NoneOption marks the held state as empty for observers of subject, and the
        // service is not called.
        subject.onNext(NoneOption)
    }
}
