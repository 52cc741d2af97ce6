/*
 * Converts network response objects into app models, and combines values from several sources,
 * behind RxJava function interfaces. One class implements Action, Function, BiFunction, Function4
 * and a Sentry options callback. The integer kind, fixed at construction, picks the branch inside
 * the one- and two-argument apply methods. Arguments arrive as Any and are cast to the type each
 * branch expects, so handing an instance the wrong type fails with a ClassCastException at call
 * time. The four-argument apply, run and configure ignore kind, and the companion object holds one
 * shared instance for each kind from 0 to 29.
 */
package app.mapper

import com.jalridor.address.entities.data.AddressFormResponse
import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.Currency
import com.jalridor.base.data.MobileNumberValidator
import com.jalridor.base.data.ServiceZone
import com.jalridor.catalog.domain.data.CategoryResponse
import com.jalridor.catalog.domain.data.ProductsPaginationResponse
import com.jalridor.checkout.domain.data.CheckoutResponse
import com.jalridor.checkout.domain.data.FiscalIdentificationResponse
import com.jalridor.core.entities.CountryResponse
import com.jalridor.earn.domain.services.model.IncentivesDetailForWeekResponse
import com.jalridor.orders.entities.data.EndUserOrderDetailResponse
import com.jalridor.orders.entities.data.IncentivesApplicableSalesResponse
import com.jalridor.orders.entities.data.RejectedOrderResponse
import com.jalridor.search.domain.services.SearchResponse

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function4

import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

import app.incentives2.EarningsByType
import app.incentives2.IncentivesDetailForWeek
import app.incentives2.WeekDetail

import app.orders.OrderProductAvailability

import app.orders3.EndUserOrderDetail
import app.orders3.IncentiveApplicableSaleInfo
import app.orders3.IncentiveCata
import app.orders3.ProductAvailability
import app.orders3.RejectedOrder

import app.campaign.model.Campaign

import app.checkout2.ContactUiModel

import app.model.checkout.FiscalIdTypes as FiscalIdType
import app.model.checkout.FiscalIdentification

import app.util.tuples.Quadruple

import app.profile.Profile

import app.catalog.dto.PaginatedProducts
import app.catalog.dto.Product

import cart.ProductsPageResponse

import model.Contact

import uimodel.FeedListItem


import mr.ErrorSentinel

/**
 * kind is read-only, so an instance always takes the same branch. A kind with no branch of its own
 * falls to each method's else case, and those else cases differ between the one- and two-argument
 * apply.
 */
class ResponseMapper(val kind: Int) :
    Action,
    Function<Any, Any>,
    BiFunction<Any, Any, Any>,
    Function4<Any, Any, Any, Any, Any>,
    Sentry.OptionsConfiguration<SentryOptions> {

    /**
     * Ignores kind and packs the four values into a Quadruple in argument order. The Option in
     * second place is not unwrapped, and a mismatched argument throws ClassCastException before
     * the Quadruple is built.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any =
        Quadruple(t1 as Profile, t2 as Option<*>, t3 as AddressFormResponse, t4 as FiscalIdentification)

    /**
     * A no-op for every kind, so using any instance as an Action completes with no side effects.
     */
    override fun run() {}

    /**
     * Any kind not listed below, such as 0, 3 or 4, reaches the else branch and must be given a
     * SearchResponse.
     */
    override fun apply(data: Any): Any = when (kind) {
        // Keeps the product order of the response and takes the next-page value from its
        // pagination info.
        2 -> (data as ProductsPaginationResponse).run {
            PaginatedProducts(
                paginationInfo.nextPage,
                this.data.map { productResponse ->
                    val images = productResponse.images
                    val price = productResponse.price
                    // A null `isActive` counts as active. Only an explicit false maps to an inactive
                    // product.
                    Product(
                        productResponse.uuid,
                        productResponse.name,
                        productResponse.image,
                        images.low,
                        images.medium,
                        images.high,
                        images.main,
                        productResponse.categoryId,
                        productResponse.shortDescription,
                        productResponse.contentDescription,
                        productResponse.priceWithUnitOfMeasurement,
                        productResponse.metadata.unitOfMeasure,
                        price.clientPrice,
                        price.leaderPrice,
                        price.marketPrice,
                        price.earnings,
                        price.purchaseType,
                        price.minimum,
                        price.maximum,
                        price.step,
                        productResponse.isActive != false,
                    )
                },
            )
        }

        // Each category is converted by an outside helper, and list order is kept. The cast to
        // List<CategoryResponse> is unchecked, so a wrong element type only surfaces when the
        // helper reads an element.
        1 -> (data as List<CategoryResponse>).map { com.bumptech.glide.f_2.g(it) }
        // A present country with no support phone falls back to a fixed number. An absent country
        // throws, so this branch never yields an empty result.
        14 -> (
            data as Option<CountryInfo>
            ).run {
            when (this) {
                is Some -> value.supportPhone ?: "+15555550100"
                NoneOption -> throw Exception("No country found")
            }
        }

        // Only the order number and client name are carried into RejectedOrder.
        19 -> (data as RejectedOrderResponse).run {
            RejectedOrder(orderNumber = orderNumber, clientName = clientName)
        }

        // Returns the first zone; an empty list throws NoSuchElementException.
        15 -> (data as List<ServiceZone>).first()
        // Ignores its input and returns false whatever value arrives.
        21 -> false
        // Ignores its input and always returns the empty option.
        22 -> NoneOption

        // Ignores its input and always returns the shared ErrorSentinel object.
        5 -> ErrorSentinel

        // Unlike kind 14 there is no fallback here: an absent country throws
        // IllegalStateException, and a present one returns its mobile country code as is.
        12 -> (data as Option<CountryInfo>).run {
            when (this) {
                is Some -> value.mobileCountryCode
                NoneOption -> throw IllegalStateException(
                    "mobileCountryCode " +
                        "should not be null at this point",
                )
            }
        }

        // Expects a present option. An empty one fails the Some cast with ClassCastException
        // rather than producing a default.
        25 -> (data as Some<CountryInfo>).value
        // Checkout and order-detail responses are converted by helper functions outside this
        // class.
        6 -> com.bumptech.glide.f_2.h(data as CheckoutResponse)
        20 -> com.bumptech.glide.e.v(data as EndUserOrderDetailResponse)
        // Every carousel id is null when `intercom` is absent. `currency` and
        // `mobileNumberValidator` are dereferenced without a null check, so they must be
        // present.
        13 -> (data as List<CountryResponse>).map { countryResponse ->
            CountryInfo(
                apiGateway = countryResponse.apiGateway,
                countryCode = countryResponse.countryCode,
                countryName = countryResponse.countryName,
                flagUrl = countryResponse.flagUrl,
                mobileCountryCode = countryResponse.mobileCountryCode,
                termsAndConditions = countryResponse.termsAndConditions,
                webShop = countryResponse.webShop,
                currency = countryResponse.currency.run {
                    // Every currency field is copied one to one, so separators, precision and
                    // symbol placement come straight from the response.
                    Currency(
                        thousandsSeparator = thousandsSeparator,
                        decimalSeparator = decimalSeparator,
                        decimalPrecision = decimalPrecision,
                        symbol = symbol,
                        symbolAsPrefix = symbolAsPrefix,
                        isoCode = isoCode,
                    )
                },
                mobileNumberValidator = countryResponse.mobileNumberValidator.run {
                    // Both the matching pattern and the writing pattern are kept unchanged.
                    MobileNumberValidator(
                        pattern = pattern,
                        writingPattern = writingPattern,
                    )
                },
                supportPhone = countryResponse.supportPhone,
                isPublic = countryResponse.isPublic,
                isStoresMvp = countryResponse.isStoresMvp,
                keypassWebGateway = countryResponse.keypassWebGateway,
                onboardingVideoUrl = countryResponse.onboardingVideoUrl,
                supportUrl = countryResponse.supportUrl,
                registrationCarouselId = countryResponse.intercom?.registrationCarouselId,
                finalUserRegistrationCarouselId =
                    countryResponse
                        .intercom?.finalUserRegistrationCarouselId,
                heroInfoCarouselId = countryResponse
                    .intercom?.heroInfoCarouselId,
                weeklyEarningsCarouselId = countryResponse.intercom?.weeklyEarningsCarouselId,
                clOrderMinTotalCarouselId =
                    countryResponse
                        .intercom?.clOrderMinTotalCarouselId,
                learnHowToWinCarouselId =
                    countryResponse
                        .intercom?.learnHowToWinCarouselId,
                getClientCarouselId =
                    countryResponse.intercom
                        ?.getClientCarouselId,
                achieveCategoryGoalCarouselId =
                    countryResponse.intercom
                        ?.achieveCategoryGoalCarouselId,
                achieveWeeklyGoalCarouselId =
                    countryResponse.intercom
                        ?.achieveWeeklyGoalCarouselId,
                payPendingHelpCarouselId = countryResponse.intercom?.payPendingHelpCarouselId,
            )
        }

        // Copies the order number and total bonus, and builds one IncentiveCata per incentive in
        // order. The resulting IncentiveApplicableSaleInfo is passed to an outside helper, whose
        // return value becomes the branch result.
        18 -> (data as IncentivesApplicableSalesResponse).run {
            com.bumptech.glide.f_2.Q(
                IncentiveApplicableSaleInfo(
                    orderNumber,
                    totalBonusAchieved,
                    incentives.map {
                        // Definition fields come from the nested incentiveDefinition.
                        // bonusAchieved and traitValue are the per-sale values taken from the
                        // incentive itself.
                        val cata = it.incentiveDefinition
                        IncentiveCata(
                            cata.name, cata.summary,
                            cata.description, cata.trait,
                            cata.maxBonus,
                            cata.bonus,
                            cata.targetValue, it.bonusAchieved,
                            it.traitValue,
                        )
                    },
                ),
            )
        }

        // Year, week, bounds, totals, bar values and the navigation fields are copied directly;
        // only the daily details are rebuilt.
        16 -> (data as IncentivesDetailForWeekResponse).run {
            IncentivesDetailForWeek(
                year,
                week,
                start,
                end,
                totalEarnings,
                upperBar,
                midBar,
                weekDetail.map {
                    // A null paid or pending list becomes an empty list, so a day with no earnings
                    // still yields a WeekDetail. For example, a null paid list and two pending
                    // entries give 0 and 2 EarningsByType items.
                    WeekDetail(
                        it.date,
                        it.paidEarningsByType.orEmpty()
                            .map { earningsByType ->
                                EarningsByType(
                                    earningsByType.periodicity,
                                    earningsByType
                                        .type,
                                    earningsByType.color,
                                    earningsByType.description,
                                    earningsByType.bonus,
                                )
                            },
                        it.pendingEarningsByType
                            .orEmpty().map { earningsByType ->
                                EarningsByType(
                                    earningsByType.periodicity,
                                    earningsByType
                                        .type,
                                    earningsByType.color,
                                    earningsByType.description,
                                    earningsByType.bonus,
                                )
                            },
                        it.paidEarningsSubtotal,
                        it.pendingEarningsSubtotal,
                        it.subtotal,
                    )
                },
                previousWeek,
                nextWeek,
                defaultSelectedDay,
            )
        }

        // Only id, name and phone are copied from each contact, a null id or name as "". The list
        // order is kept.
        9 -> (data as List<Contact>).map { ContactUiModel(it.id.orEmpty(), it.name.orEmpty(), it.phone) }
        // Returns the page's products as they are, without conversion.
        8 -> (data as ProductsPageResponse).products
        // Each fiscal id type keeps only its id and name. Their order and the `isFiscalIdMandatory` flag
        // are carried over.
        7 -> (data as FiscalIdentificationResponse).run {
            // The server's code field is stored as the fiscal id type's id.
            FiscalIdentification(
                fiscalIdTypes.map { fiscalTypeData ->
                    FiscalIdType(id = fiscalTypeData.code, label = fiscalTypeData.label)
                },
                isFiscalIdMandatory,
            )
        }

        else -> (data as SearchResponse).data
    }

    /**
     * Dispatches on kind separately from the one-argument apply. Kinds other than 3, 17 and 23,
     * including 1 and 2, take the else branch here and must be given a list and an option.
     */
    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        // Pairs the two options without unwrapping them, so either may be empty.
        3 -> Pair(t1 as Option<*>, t2 as Option<*>)

        17 -> {
            // For feed [a, b] and campaigns [c1, c2] the result is [campaign item for c1, a, b];
            // later campaigns are dropped. With no campaigns, the same feed list comes back
            // unchanged.
            var feed = t1 as List<FeedListItem>
            val campaigns = t2 as List<Campaign>
            // The first campaign, if any, is shown ahead of the feed
            if (campaigns.isNotEmpty()) {
                val campaign = campaigns.first()
                // The plus operator builds a new list, so the caller's feed list is not modified.
                feed = listOf(FeedListItem.FeedCampaignItem(campaign)) + feed
            }
            feed
        }

        // Returns one OrderProductAvailability per order product, in product order, looked up by
        // product uuid in the availability map.
        23 -> (t1 as EndUserOrderDetail).run {
            val productsAvailabilities = t2 as Map<*, *>
            products.map {
                // A product missing from the map, or mapped to null, gets zero availability with
                // status out_of_stock. For products A and B with only A in the map, B is reported
                // out of stock.
                OrderProductAvailability(
                    it,
                    productsAvailabilities[it.uuid] as ProductAvailability?
                        ?: ProductAvailability(0.0, 0.0, "out_of_stock"),
                )
            }
        }

        else -> Pair(t1 as List<*>, t2 as Option<*>)
    }

    /**
     * Only checks that the options are the Android subtype and sets nothing. Any other
     * SentryOptions instance makes the cast throw ClassCastException.
     */
    override fun configure(options: SentryOptions) {
        options as SentryAndroidOptions
    }

    companion object {
        // Instances whose kind has no dedicated branch take the default branches
        @JvmField val DEFAULT_0 = ResponseMapper(0)
        @JvmField val CATEGORIES = ResponseMapper(1)
        @JvmField val PRODUCTS_PAGE = ResponseMapper(2)
        /**
         * Kinds 3, 17 and 23 have branches only in the two-argument apply. Their one-argument
         * apply falls to the SearchResponse else branch.
         */
        @JvmField val OPTION_PAIR = ResponseMapper(3)
        @JvmField val DEFAULT_4 = ResponseMapper(4)
        @JvmField val ERROR_TO_SENTINEL = ResponseMapper(5)
        @JvmField val CHECKOUT = ResponseMapper(6)
        @JvmField val FISCAL_IDENTIFICATION = ResponseMapper(7)
        @JvmField val PAGE_PRODUCTS = ResponseMapper(8)
        @JvmField val CONTACTS = ResponseMapper(9)
        @JvmField val DEFAULT_10 = ResponseMapper(10)
        @JvmField val DEFAULT_11 = ResponseMapper(11)
        @JvmField val MOBILE_COUNTRY_CODE = ResponseMapper(12)
        @JvmField val COUNTRIES = ResponseMapper(13)
        @JvmField val SUPPORT_PHONE = ResponseMapper(14)
        @JvmField val FIRST_SERVICE_ZONE = ResponseMapper(15)
        @JvmField val INCENTIVES_DETAIL_FOR_WEEK = ResponseMapper(16)
        @JvmField val FEED_WITH_CAMPAIGN = ResponseMapper(17)
        @JvmField val INCENTIVES_APPLICABLE_SALES = ResponseMapper(18)
        @JvmField val REJECTED_ORDER = ResponseMapper(19)
        @JvmField val END_USER_ORDER_DETAIL = ResponseMapper(20)
        @JvmField val ERROR_TO_FALSE = ResponseMapper(21)
        @JvmField val ERROR_TO_NONE = ResponseMapper(22)
        @JvmField val PRODUCTS_AVAILABILITY = ResponseMapper(23)
        @JvmField val DEFAULT_24 = ResponseMapper(24)
        /**
         * Unwraps a present country option directly, while kinds 12 and 14 extract a single field
         * from it.
         */
        @JvmField val COUNTRY_INFO = ResponseMapper(25)
        @JvmField val DEFAULT_26 = ResponseMapper(26)
        @JvmField val DEFAULT_27 = ResponseMapper(27)
        @JvmField val DEFAULT_28 = ResponseMapper(28)
        /**
         * Kinds 26 to 29 behave exactly like kind 0 in every method.
         */
        @JvmField val DEFAULT_29 = ResponseMapper(29)
    }
}
