/*
 * Declares two Retrofit GETs for the promo feed: one for the full item list, and one for a single
 * item whose id fills the path segment.
 */
package app.feed3

import com.jalridor.feed.domain.services.model.FeedItemResponse
import er.q_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

interface FeedService {

    @f_2("/cl-promo-feed/v1/feed/")
    fun fetchFeed(): q_2<List<FeedItemResponse>>

    @f_2("/cl-promo-feed/v1/feed/{id}")
    fun fetchFeedItem(@s_2("id") id: String): q_2<FeedItemResponse>


}
