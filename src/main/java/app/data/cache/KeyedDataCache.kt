/*
 * Declares a feed-item cache that is read by key or as a whole, and can be cleared.
 */
package app.data.cache

import app.sales.FeedItem
import er.q_2

interface KeyedDataCache {

	fun getByKey(key: String): q_2<FeedItem>

	fun getAll(): q_2<List<FeedItem>>

	fun clear()
}
