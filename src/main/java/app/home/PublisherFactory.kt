/*
 * Picks one repository or helper call by kind, which each public constructor fixes to a number
 * from 0 to 9, and keeps the matching dependency in the Any-typed source field. n0 is the entry
 * point: kinds 4, 6 and 9 read typed input there, and every other kind goes to createPublisher,
 * which ignores its input.
 */
package app.home

import android.content.Context
import androidx.appcompat.widget.u0_2
import api.ApiService
import app.source.ItemSource as CheckoutRepository
import app.contract.Mapper
import app.core.SettingsHolder
import er.q_2
import repository.OrderRepository as IncentivesRepository
import app.model.checkout.OrderModel
import app.credit.ProfileDataSource as ProfileRepository
import repository.DeepLinkRepository
import rr.o
import app.data.cache.DataCache as AggregatedSalesRepository
import app.data.cache.KeyedDataCache as FeedRepository
import yv.y_2

/**
 * Creates Rx singles from various sources, chosen by [kind].
 */
class PublisherFactory private constructor(val kind: Int, val source: Any) :
    android.support.v4.media.b_2() {

    constructor(profileRepository: ProfileRepository) : this(8, profileRepository)

    constructor(incentivesRepository: IncentivesRepository) : this(5, incentivesRepository)

    constructor(client: y_2) : this(2, client)

    constructor(deepLinkRepository: DeepLinkRepository) : this(3, deepLinkRepository)

    constructor(context: Context) : this(1, context)

    constructor(mapper: Mapper<*, *>) : this(0, mapper)

    constructor(settingsHolder: SettingsHolder) : this(9, settingsHolder)

    constructor(checkoutRepository: CheckoutRepository) : this(4, checkoutRepository)

    constructor(aggregatedSalesRepository: AggregatedSalesRepository) : this(6, aggregatedSalesRepository)

    constructor(feedRepository: FeedRepository) : this(7, feedRepository)

    // Input type depends on kind: OrderModel for 4, a Pair for 6, a String for 9, Unit otherwise

    /**
     * Builds the single for the kinds that take no input.
     */
    @Suppress("UNCHECKED_CAST")
    fun createPublisher(input: Unit): q_2<*> = when (kind) {
        0 -> {
            val flowable = (source as Mapper<Unit, *>).map(Unit)
            val first = u0_2.z(flowable, flowable)
            rr.q_2(o(first, we.r_2.M), ef.b_2.P)
        }
        1 -> rr.b_2<Any>(ProviderSupplier(this, 0), 0)
        2 -> rr.a_2(o8.b_2(this, 28))
        3 -> (source as DeepLinkRepository).getDeepLink()
        5 -> (source as IncentivesRepository).getSummary()
        // Kind 8 falls to the else branch below, which calls fetchProfile(false). Only kinds 0 to
        // 3, 5, 7 and 8 should reach createPublisher, because kinds 4, 6 and 9 would fail the
        // ProfileRepository cast there.
        7 -> (source as FeedRepository).getAll()
        else -> (source as ProfileRepository).fetchProfile(false)
    }

    override fun n0(input: Any?): q_2<*> {
        return when (kind) {
            0, 1, 2, 3, 5, 7, 8 -> createPublisher(input as Unit)
            4 -> (source as CheckoutRepository).observeItems(input as OrderModel)
            // For example, Pair(42, "key") calls getItem(42L, "key"). The first element may be any
            // Number and toLong truncates it, so 3.9 becomes 3.
            6 -> {
                val item = input as Pair<*, *>
                (source as AggregatedSalesRepository).getItem((item.first as Number).toLong(), item.second as String)
            }
            else -> {
                // Kind 9 reaches the API through the settings holder's target, fetching the input
                // string with a fixed 200, then applies one more step to the result.
                val settingsHolder = source as SettingsHolder
                o((settingsHolder.target as ApiService).fetch(input as String, 200), vj.a_2.c0)
            }
        }
    }
}
