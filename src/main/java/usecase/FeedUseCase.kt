/*
 * One class serves nine unrelated sources. Each public constructor stores its argument with a
 * fixed case number from 0 to 8, and n0 dispatches on that number, casting both input and source
 * back to the types that constructor took. Cases 0, 4, 5 and 7 take Unit and run through
 * fetchData. Cases 1, 3 and 6 take a String and run through fetchByText. Case 2 takes a BuyerType,
 * and case 8 takes a Pair of a String and SelectedStockOutActions. Input of another type throws
 * ClassCastException at the cast.
 */
package usecase

import android.support.v4.media.b_2
import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.u0_2
import app.auth2.AuthApi
import app.profile.BuyerType
import app.source.ItemSource
import checkoutapi.InvoiceSettingsApi
import com.jalridor.auth.entities.AuthPhoneCodeRequest
import app.contract.Mapper
import er.q_2
import app.data.cache.KeyedDataCache
import repository.OrderRepository
import app.mapper.ResponseMapper
import app.mapping2.Mappers
import domain.OrderRepository as OrdersRepository
import app.credit.ProfileDataSource as ProfileRepository
import responses.ResponseMappers
import rr.o
import app.stockout.model.SelectedStockOutActions
import app.session.SessionStore as Session
import stockout.StockOutRepository
import java.util.Locale

class FeedUseCase : b_2 {

    /**
     * Each case number must match the branches in fetchData, fetchByText and n0. Changing one
     * without the others sends a source into the wrong cast.
     */
    constructor(authGateway: m_2) : this(1, authGateway)

    constructor(ordersRepository: OrdersRepository) : this(7, ordersRepository)

    constructor(incentivesRepository: OrderRepository) : this(5, incentivesRepository)

    constructor(invoiceSettingsApi: InvoiceSettingsApi) : this(4, invoiceSettingsApi)

    constructor(profileRepository: ProfileRepository) : this(2, profileRepository)

    constructor(checkoutRepository: ItemSource) : this(3, checkoutRepository)

    constructor(feedRepository: KeyedDataCache) : this(6, feedRepository)

    constructor(stockOutRepository: StockOutRepository) : this(8, stockOutRepository)

    constructor(feedSource: Mapper<Unit, *>) : this(0, feedSource)

    /**
     * Set once by the constructor used and never changed afterwards.
     */
    val caseId: Int
    /**
     * Held as Any, so every branch casts it back to the type the matching constructor accepted.
     */
    val source: Any

    private constructor(caseId: Int, source: Any) {
        this.caseId = caseId
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchData(input: Unit): q_2<*> = when (caseId) {
        0 -> {
            // The mapper runs once, and its single result is passed twice to u0_2.z before going
            // to o with the FEED mapper.
            val observable = (source as Mapper<Unit, *>).map(Unit)
            o(u0_2.z(observable, observable), ResponseMappers.FEED)
        }
        4 -> {
            // The invoice settings call goes to o together with the FISCAL_IDENTIFICATION mapper.
            val s = source as InvoiceSettingsApi; o(s.getInvoiceSettings(), ResponseMapper.FISCAL_IDENTIFICATION)
        }
        5 -> {
            (source as OrderRepository).getSummary()
        }
        else -> {
            (source as OrdersRepository).observeOrderList()
        }
    }

    /**
     * n0 calls this only for cases 1, 3 and 6. Its else branch serves case 6 by using the text as
     * the cache key.
     */
    fun fetchByText(input: String): q_2<*> = when (caseId) {
        1 -> {
            val r = source as m_2
            // The input text is the only argument of the request.
            val request = AuthPhoneCodeRequest(input)
            // Authorization header is the literal "BEARER " plus the session temporal token.
            val authorization = "BEARER " + (r.C as Session).temporalToken
            // Like the feed and invoice branches, the API call is passed to o with its mapper.
            o((r.B as AuthApi).verifyPhoneCode(authorization, request), Mappers.authPhoneCodeMapper)
        }
        3 -> (source as ItemSource).observeItem(input)
        else -> (source as KeyedDataCache).getByKey(input)
    }

    /**
     * The case number decides how input is cast and which source method runs, so callers must pass
     * the input type that matches the constructor used.
     */
    override fun n0(input: Any): q_2<*> {
        when (caseId) {
            1 -> {
                val input1Casted = input as String
                return fetchByText(input1Casted)
            }
            2 -> {
                val input1Casted = input as BuyerType
                val source1Casted = source as ProfileRepository
                // The enum name is lowercased with Locale.ENGLISH, so the text does not depend on
                // the device locale.
                return source1Casted.fetchProfile(input1Casted.name.lowercase(Locale.ENGLISH).toBoolean())
            }
            3 -> {
                val input1Casted = input as String
                return fetchByText(input1Casted)
            }
            4 -> {
                // The bare cast only checks that input is Unit before delegating.
                input as Unit
                return fetchData(input)
            }
            5 -> {
                input as Unit
                return fetchData(input)
            }
            6 -> {
                val input1Casted = input as String
                return fetchByText(input1Casted)
            }
            7 -> {
                input as Unit
                return fetchData(input)
            }
            0 -> {
                input as Unit
                return fetchData(input)
            }
            else -> {
                // This branch serves only case 8, the one case number left after 0 to 7.
                val input1Casted = input as Pair<*, *>
                val input1Casted_first = input1Casted.first as String
                val input1Casted_second = input1Casted.second as SelectedStockOutActions
                val source1Casted = source as StockOutRepository
                return source1Casted.getStockOut(input1Casted_first, input1Casted_second)
            }
        }
    }
}
