/*
 * Routes many small conversions through one class. Each instance holds an integer type fixed at
 * construction, and invoke and apply choose their behavior from it. Shared instances for types 0
 * to 29 live in the companion object, so callers can pass a prebuilt constant as a two-argument
 * pairing function, a response-to-domain mapper, a no-op action or a store selector. Arguments
 * arrive as Any and are cast for each type, so a value of the wrong kind for a type throws
 * ClassCastException.
 */
package app.catalog.handlers

import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import app.orders3.FeedbackReasons
import app.orders3.IncentiveCata
import app.orders3.PendingOrder
import app.orders3.ProductAvailability
import app.orders3.RestockOrder
import app.profile.Profile
import cart.BasketProduct as CartItem
import com.bumptech.glide.e
import com.bumptech.glide.f_2
import com.jalridor.address.entities.data.AddressFormResponse
import com.jalridor.base.data.Coordinate
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.services.CoordinateResponse
import com.jalridor.core.services.ServiceZoneResponse
import com.jalridor.earn.domain.services.model.WeeklyIncentivesResponse
import com.jalridor.orders.domain.data.ProductAvailabilityResponse
import com.jalridor.orders.entities.data.CreateRestockResponse
import com.jalridor.orders.entities.data.EndUserOrderDetailResponse
import com.jalridor.orders.entities.data.IncentiveCataResponse
import com.jalridor.orders.entities.data.OrderResponse
import com.jalridor.profile.entities.data.ProfileResponse
import com.jalridor.stockout.domain.services.StockOutResponse
import ub.ColorMath
import hr.Action
import hr.BiMapper
import hr.Mapper
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import mr.ErrorSentinel
import geo.LatLng

/**
 * mapperType is never range-checked; a number with no branch of its own falls to the else branch
 * of invoke or apply.
 */
class ResponseMapper(val mapperType: Int) : Action, BiMapper, Mapper, Store.Selector<Any?, Any> {
    companion object {
        val MAPPER_0 = ResponseMapper(0)
        val MAPPER_1 = ResponseMapper(1)
        val MAPPER_2 = ResponseMapper(2)
        val MAPPER_3 = ResponseMapper(3)
        val MAPPER_4 = ResponseMapper(4)
        val MAPPER_5 = ResponseMapper(5)
        val MAPPER_6 = ResponseMapper(6)
        val MAPPER_7 = ResponseMapper(7)
        val MAPPER_8 = ResponseMapper(8)
        val MAPPER_9 = ResponseMapper(9)

        //10
        val MAPPER_10 = ResponseMapper(10)
        val MAPPER_11 = ResponseMapper(11)
        val MAPPER_12 = ResponseMapper(12)
        val MAPPER_13 = ResponseMapper(13)
        val MAPPER_14 = ResponseMapper(14)
        val MAPPER_15 = ResponseMapper(15)
        val MAPPER_16 = ResponseMapper(16)
        @JvmField val MAPPER_17 = ResponseMapper(17)
        val MAPPER_18 = ResponseMapper(18)
        val MAPPER_19 = ResponseMapper(19)

        //20
        val MAPPER_20 = ResponseMapper(20)
        val MAPPER_21 = ResponseMapper(21)
        val MAPPER_22 = ResponseMapper(22)
        val MAPPER_23 = ResponseMapper(23)
        val MAPPER_24 = ResponseMapper(24)
        val MAPPER_25 = ResponseMapper(25)
        val MAPPER_26 = ResponseMapper(26)
        val MAPPER_27 = ResponseMapper(27)
        val MAPPER_28 = ResponseMapper(28)
        val MAPPER_29 = ResponseMapper(29)
    }

    /**
     * Casts both arguments and pairs them, except for type 10, which builds a string; every type
     * other than 4, 6, 10, 18 and 21 expects a Profile and an AddressFormResponse.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mapperType) {
            4 -> Pair(p1 as Profile, p2 as LatLng)
            6 -> Pair(p1 as List<CartItem>, p2 as CartItem)
            10 -> "${p1 as String}?cl=${(p2 as Profile).uuid}"
            18 -> Pair(p1 as List<*>, p2 as Boolean)
            21 -> Pair(p1 as Profile, p2 as FeedbackReasons)
            else -> {
                Pair(p1 as Profile, p2 as AddressFormResponse)
            }
        }
    }

    /**
     * Converts one value according to mapperType; types 0 to 6, 10, 12, 18, 21, 26, 28 and 29 all
     * reach the else branch, which expects a StockOutResponse.
     */
    override fun apply(p0: Any): Any {

        return when (mapperType) {
            7 -> {
                // The bare cast smart-casts p0 for this block; generic element types are not
                // checked at runtime, so a wrong element type fails only when an element is read.
                p0 as List<ServiceZoneResponse>
                p0.map {
                    // zoneKey becomes the slug, and each geofence point is copied into a
                    // Coordinate in its original order.
                    ServiceZone(
                        slug = it.zoneKey
                        , name = it.name,
                        geoFence = it.geoFence.map { coordinate: CoordinateResponse ->
                            Coordinate(
                                coordinate.latitude,
                                coordinate.longitude
                            )
                        }
                    )
                }
            }
            8 -> {
                // Discards the error and yields NoneOption, so a failed zone lookup produces an
                // empty option rather than an exception.
                p0 as Throwable
                NoneOption as Option<ServiceZone>
            }
            9 -> {
                // Unwraps a present CountryInfo; a NoneOption input throws ClassCastException at
                // the Some cast.
                p0 as Option<CountryInfo>
                (p0 as Some<CountryInfo>).value
            }

            11 -> {
                p0 as WeeklyIncentivesResponse
                ColorMath.toWeeklyIncentives(p0)
            }
            13 -> {
                p0 as List<IncentiveCataResponse>
                p0.map {
                    // The last two constructor arguments are always 0.0 and are not read from the
                    // response.
                    IncentiveCata(
                        it.name,
                        it.summary,
                        it.description,
                        it.trait,
                        it.maxBonus, it.bonus,
                        it.targetValue, 0.0, 0.0
                    )
                }
            }
            14 -> {
                p0 as EndUserOrderDetailResponse
                e.v(p0)
            }
            15 -> {
                p0 as ProductAvailabilityResponse
                // Keys each product's availability by uuid; if two products share a uuid,
                // associateBy keeps the later one.
                p0.data.products.associateBy({ it.uuid }, {
                    ProductAvailability(
                        step = it.step,
                        quantityForRestock = it.quantityForRestock,
                        restockCreationAvailableness = it.restockCreationAvailableness
                    )
                })
            }
            16 -> {
                p0 as CreateRestockResponse
                RestockOrder(identifier = p0.identifier, clientName = p0.clientName)
            }
            17 -> {
                p0 as OrderResponse

                // Flattens creationDate and orderTotals into single fields; leadPayment feeds
                // leaderPayment, and paymentType stays null unless both payment and its type are
                // non-null.
                PendingOrder(
                    orderNumber = p0.orderNumber,
                    clientName = p0.clientName,
                    creationDate = p0.creationDate.date,
                    timeZoneCreationDate = p0.creationDate.timezone,
                    clientPayment = p0.orderTotals.clientPayment,
                    subtotal = p0.orderTotals.subtotal,
                    leaderPayment = p0.orderTotals.leadPayment,
                    earnings = p0.orderTotals.earnings,
                    discount = p0.orderTotals.discount,
                    orderType = p0.orderType,
                    status = e.G2(p0.status),
                    paymentType = p0.payment?.type?.let { e.x2(it) },
                    couponCode = p0.couponCode,
                )
            }
            19 -> {
                p0 as Profile
                p0.appliesForLeadOrderIncentives
            }
            20 -> {
                // Any error becomes an empty list, so callers see "no items" rather than a
                // failure.
                p0 as Throwable
                emptyList<Any>()
            }
            22 -> {
                // Same unwrapping as type 9, including the failure on NoneOption.
                p0 as Option<CountryInfo>
                (p0 as Some<CountryInfo>).value
            }
            23 -> {
                // Types 23, 24 and 25 behave the same; each hands the ProfileResponse to f_2.f.
                p0 as ProfileResponse
                f_2.f(p0)
            }
            24 -> {
                p0 as ProfileResponse
                f_2.f(p0)
            }
            25 -> {
                p0 as ProfileResponse
                f_2.f(p0)
            }
            27 -> {
                p0 as Throwable
                // The error is dropped, and the ErrorSentinel object is returned in its place.
                ErrorSentinel
            }
            else -> {
                // Reached by every type without its own branch, so any non-StockOutResponse input
                // for those types throws here.
                p0 as StockOutResponse
                e.t(p0)
            }
        }
    }

    /**
     * Does nothing, whatever the mapperType.
     */
    override fun run() {
    }

    override fun transform(p0: Any?): Any {
        // Ignores mapperType and selects the programmatic carousel state from the Intercom store
        // State.
        return (p0 as State).programmaticCarouselState()
    }

}
