/*
 * Turns one input into another, or answers a test, a log step or a JSON read, through a single
 * class whose behavior is picked by the number passed to its constructor. Each interface method
 * dispatches on classId itself, so only the methods and branches matching an instance's number do
 * anything meaningful for it. Inputs arrive as Any and are cast to the type a branch expects, so a
 * mismatched input fails with a cast exception. The shared instances in the companion each fix one
 * number and are never changed, so one instance can be reused from many call sites.
 */
package app.mapping2

import android.net.Uri
import android.text.TextUtils
import android.util.JsonReader
import app.auth.AuthPhoneCode
import app.auth.AuthPhoneNumber
import app.auth.TokenModel
import app.campaign.model.CartDeepLink
import app.error.EmptyIoException
import app.exception.AppException
import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import app.util.tuples.Quadruple
import cart.BasketEndUser
import cart.BasketPrices
import cart.BasketPricesInfo
import cart.BasketProduct
import cart.BasketWarning
import cart.CartEndUserProduct
import cart.RemoteBasket
import cart.RemoteInfo
import cart.RemotePrices
import cart.RemoteProduct
import cart.RemoteWarning
import com.jalridor.address.entities.data.GeocodeEntity
import com.jalridor.android.viewModels.SplashViewModel
import com.jalridor.auth.entities.AuthPhoneCodeResponse
import com.jalridor.base.data.CountryInfo
import com.jalridor.basket.domain.services.CartEndUserResponse
import geo.LatLng
import app.filters.c0_2
import app.ui.keys.ComposeUtils
import usecase.ValidationException
import java.io.IOException
import java.math.BigDecimal
import java.util.ArrayList

class Mappers(val classId: Int) :
    lg.a_2.a_3, ef.c_2.a_2<Any?>, nq.a_2, nq.c_2<Any>, nq.d_2, nc.h_2, hr.g_2<Any, Any?>, hr.f_2<Any?, Any?, Any?, Any?, Any?>, hr.b_2<Any?, Any?, Any?>, hr.a_2 {

    /**
     * Each instance's behavior follows only from its number, not from its field name, so check the
     * branch for that number in apply, run, test or b before reusing one.
     */
    companion object {
        val identityMapper = Mappers(0)
        val jsonReaderB = Mappers(2)
        val countryDeepLinkMapper = Mappers(3)
        val rateLimiterLogger = Mappers(4)
        val cacheWriteLogger = Mappers(5)
        val connectivityFilter = Mappers(6)
        val countryUrlBuilder = Mappers(7)
        val phoneCodeMapper = Mappers(8)
        val splashUpdateMapper = Mappers(9)
        val cartItemMapper = Mappers(10)
        val productListMapper = Mappers(11)
        val deepLinkMapper = Mappers(12)
        val somePassthroughMapper = Mappers(13)
        val bigDecimalSumMapper = Mappers(14)
        val deviceIdFallbackMapper = Mappers(15)
        val authPhoneCodeMapper = Mappers(16)
        val cartEntityMapper = Mappers(17)
        val geocodeMapper = Mappers(18)
        val addressMapper = Mappers(19)
        val someFilterMapper = Mappers(20)
        val currencyMapper = Mappers(21)
        val countryFilter = Mappers(22)
        val somePairMapper = Mappers(23)
        val uuidMapper = Mappers(24)
        val stateMapper = Mappers(25)
        val tupleMapper = Mappers(26)
        val cartTotalMapper = Mappers(27)
        val optionMapper = Mappers(28)
        val nullableMapper = Mappers(29)
    }

    @Throws(AppException::class, ValidationException::class)
    override fun apply(item: Any): Any? {
        // Numbers with no branch here fall to the else branch, which expects a RemoteBasket.
        when (classId) {
            5 -> return (item as lh.a_2).I()
            10 -> {
                val geocodeEntity = item as GeocodeEntity
                return LatLng(geocodeEntity.latitude, geocodeEntity.longitude)
            }
            11 -> {
                // Without a country, the plain "production" text is returned; with one, the
                // country code and "_production" are handed to the helper.
                val countryInfo: Option<*> = item as Option<*>
                return if (countryInfo is Some<*>) {
                    androidx.fragment.app.a_2.l((countryInfo.value as CountryInfo).countryCode, "_production")
                } else {
                    "production"
                }
            }
            12 -> {
                // Keeps only public countries in their original order; an empty list gives an
                // empty list, and a non-CountryInfo element throws a cast exception.
                val countries = item as List<*>
                val result = mutableListOf<Any?>()
                for (country: Any? in countries) {
                    if ((country as CountryInfo).isPublic) {
                        result.add(country)
                    }
                }
                return result
            }
            13 -> {
                // Branch 14 uses the same two results with the condition reversed.
                val isForceUpdateEnabled = item as Boolean
                return if (isForceUpdateEnabled) {
                    er.b_2.o(SplashViewModel.CountryLoadException())
                } else {
                    mr.d_2.B
                }
            }
            14 -> {
                val isConnected = item as Boolean
                return if (isConnected) {
                    mr.d_2.B
                } else {
                    er.b_2.o(EmptyIoException)
                }
            }
            15 -> {
                val option: Option<*> = item as Option<*>
                // A missing country is reported by throwing the single shared ValidationException
                // instance rather than by returning a value.
                if (option !is Some<*>) {
                    throw ValidationException.instance
                }
                return (option.value as CountryInfo).termsAndConditions
            }
            16 -> {
                val response = item as AuthPhoneCodeResponse
                return AuthPhoneCode(response.token, response.refreshToken)
            }
            17 -> {
                // With no country or no webShop, the whole chain yields null, and toString() turns
                // that null into the text "null".
                val country = (item as Option<*>).unwrap() as CountryInfo?
                val uri = country?.webShop?.run { Uri.parse(this).buildUpon() }
                uri?.appendQueryParameter("utm_source", "android")
                return uri?.build().toString()
            }
            19 -> {
                val codeVerify = item as AuthPhoneNumber
                return TokenModel(codeVerify.token)
            }
            20 -> {
                val throwable = item as Throwable
                // Fixed fallback id when the real one cannot be obtained
                return "00000000-0000-0000-0000-000000000000"
            }
            21 -> {
                return (item as Some<*>).value
            }
            22 -> {
                val basketProduct = item as BasketProduct
                // A zero quantity jumps straight to the product's minimum; otherwise one step is
                // added. BigDecimal built from the text keeps decimal steps exact, so 0.1 plus 0.2
                // gives 0.3.
                val bigDecimalQuantity: BigDecimal =
                    if (basketProduct.quantity == 0.0) {
                        BigDecimal(basketProduct.min.toString())
                    } else {
                        BigDecimal(basketProduct.quantity.toString()).add(
                            BigDecimal(basketProduct.step.toString())
                        )
                    }

                // Only a result above max is rejected, so reaching max exactly is allowed:
                // quantity 1.5, step 0.5, max 2 gives 2.0, and the next call gives 2.5 and throws.
                if (bigDecimalQuantity.compareTo(
                        BigDecimal(basketProduct.max.toString())
                    ) > 0
                ) {
                    throw AppException()
                }

                return basketProduct.withQuantity(
                    bigDecimalQuantity.toDouble()
                )
            }
            23 -> {
                val basketProducts = item as List<BasketProduct>
                // Every product is kept but its quantity is set to 0.0.
                return basketProducts.map { product: BasketProduct ->
                    product.withQuantity(0.0)
                }
            }
            25 -> {
                var deepLinkResponse: Any? = item as Option<*>
                // A present link is kept when the check on its firebase link with "dirty@" returns
                // true; otherwise a new CartDeepLink keeps the inner link and pairs "dirty@" with
                // the firebase link. A missing link becomes NoneOption, and either outcome is
                // passed to er.q_2.m.
                if (deepLinkResponse is Some<*>) {
                    deepLinkResponse = if (gv.o.f3(
                            (deepLinkResponse.value as CartDeepLink).firebaseDeepLink,
                            "dirty@",
                            false
                        )
                    ) {
                        deepLinkResponse
                    } else {
                        val deepLinkAndFirebaseDeepLink = deepLinkResponse.value as CartDeepLink
                        val optional = deepLinkAndFirebaseDeepLink.firebaseDeepLink.run {
                            com.bumptech.glide.f_2.Q(
                                CartDeepLink(
                                    deepLinkAndFirebaseDeepLink.innerDeepLink,
                                    androidx.fragment.app.a_2.l("dirty@", this)
                                )
                            )
                        }
                        optional
                    }
                } else {
                    deepLinkResponse = NoneOption
                }
                return er.q_2.m(deepLinkResponse)
            }
            26 -> {
                val basket = item as RemoteBasket
                return basket.prices
            }
            27 -> {
                val basketResponse = item as CartEndUserResponse
                val endUserUserInfo = basketResponse.cart
                val endUserUserHeaders = endUserUserInfo.headers
                val endUserUserCartItem = endUserUserInfo.products

                // Rows are positional, so column positions are looked up by header name; a missing
                // header gives -1, and reading list[-1] throws. For headers uuid, quantity,
                // purchase_type and the row "abc", 2.0, "unit", the product is abc with 2.0 of
                // unit.
                val uuid = endUserUserHeaders.indexOf("uuid")
                val quantity = endUserUserHeaders.indexOf("quantity")
                val purchaseType = endUserUserHeaders.indexOf("purchase_type")

                // The quantity cell must already be a Double and the other two cells Strings, or
                // the casts throw.
                val carts: ArrayList<CartEndUserProduct> =
                    endUserUserCartItem.map { list: List<Any?> ->
                        CartEndUserProduct(
                            list[uuid] as String,
                            list[quantity] as Double,
                            list[purchaseType] as String
                        )
                    } as ArrayList<CartEndUserProduct>

                val endUserUser = basketResponse.user
                val endUserCart = basketResponse.cart
                return BasketEndUser(
                    endUserUser.firstName, endUserUser.lastName, endUserUser.mobile,
                    endUserUser.mobileCountryCode, endUserCart.hash, endUserCart.couponCode, carts
                )
            }
            else -> {
                val basket = item as RemoteBasket
                val basketProducts = basket.products
                return basketProducts.map { product: RemoteProduct ->
                    ComposeUtils.toBasketProduct(product)
                }
            }
        }
    }


    /**
     * Merges basket info and prices into one BasketPricesInfo whatever the instance's number is;
     * each remote warning becomes one BasketWarning with the same code and metadata, in the same
     * order.
     */
    override fun d(first: Any?, second: Any?): Any? {
        val remote = first as RemoteInfo
        val price = second as RemotePrices
        val prices = BasketPrices(
            price.clientPayment,
            price.discount,
            price.subtotal
        )
        val status = remote.status
        val couponCode = remote.couponCode
        val warnings = remote.warnings
        val remotes = warnings.map { warning: RemoteWarning ->
            BasketWarning(
                warning.code,
                warning.metadata
            )
        }

        return BasketPricesInfo(
            prices,
            status,
            couponCode,
            remotes
        )
    }

    override fun run() {
        // Only numbers 4 and 6 write a log line; every other number does nothing.
        when (classId) {
            4 -> yg.b_2.G("Rate limiter client write success")
            6 -> yg.b_2.G("Wrote to cache")
        }
    }

    override fun test(value: Any): Boolean {
        when (classId) {
            // TextUtils.isEmpty counts null as empty, so both texts must be present and non-empty
            // for the pair to pass.
            7 -> {
                val pair = value as c0_2
                return  !TextUtils.isEmpty(pair.a())
                        && !TextUtils.isEmpty(pair.b().a())
            }
            else -> {
                // Passes only when the flag is false, so with a connectivity flag only the
                // disconnected state gets through.
                val connected = value as Boolean
                return !connected
            }
        }
    }

    /**
     * Checks the four inputs' types through the casts, then bundles them unchanged in the same
     * order.
     */
    override fun a(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val country = first as List<*>
        val destination = second as Option<*>
        val city = third as List<*>
        val pickup = fourth as Option<*>

        return Quadruple(country, destination, city, pickup)
    }

    @Throws(IOException::class)
    override fun b(reader: JsonReader): Any? {
        // Chooses the JSON reading helper by number: 1 and 2 each have their own, and every other
        // number uses the third.
        return when (classId) {
            1 -> ef.c_2.d(reader)
            2 -> ef.c_2.b(reader)
            else -> ef.c_2.a(reader)
        }
    }
    
    override fun f(provider: lg.b_2) {

    }
    
    override fun h(value: Any?): nc.i_2? {
        val args = value as com.google.firebase.remoteconfig.internal.a_2.a_3

        return nc.l_2.e(null)
    }


}
