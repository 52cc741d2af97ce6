package api

import com.jalridor.search.domain.services.SearchResponse
import er.q_2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The catalog's product search: the products whose name holds key; limit caps how many entries
 * the answer holds.
 */
interface ApiService {
    @GET("cata/v1/community-manager/search")
    fun fetch(@Query("query") key: String, @Query("limit") limit: Int): q_2<SearchResponse>
}
