package network

import android.util.Base64
import android.util.JsonReader
import app.auth.AuthPhoneNumber
import app.catalog.dto.Product
import app.catalog.dto.ProductDetail
import app.catalog.dto.ProductDetailFeature
import app.catalog.dto.ProductImages
import app.catalog.ui.ProductRoom
import app.errors.SentinelException
import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import cart.BasketProduct
import cart.BasketProductToUpdate
import cart.BasketInfo as CartContent
import cart.BasketPricesInfo as CartInfo
import cart.ProductsPageResponse
import cart.RemoteInfo
import com.jalridor.android.viewModels.SplashViewModel
import com.jalridor.auth.entities.AuthPhoneNumberResponse
import com.jalridor.auth.entities.LoginResponse
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.catalog.domain.data.ProductDetailResponse
import geo.Country
import java.math.BigDecimal
import java.nio.charset.Charset
import java.util.Objects
import ordering.PrimaryProductOrder
import ordering.SecondaryProductOrder

/**
 * Callbacks for Rx streams, Firebase components and report JSON parsing; [kind] picks the
 * behaviour of each.
 */
class ProductMapper(val kind: Int) : ef.c_2.a_2<Any?>, n8.e<Any, Any?>, nc.f_2<Any?, Any?>, nq.c_2<Any>,
    nc.a_2<Any?>, hr.g_2<Any?, Any?>, hr.a_2, hr.h_2<Any?>, hr.e<Any?, Any?, Any?, Any?>, hr.b_2<Any?, Any?, Any?> {

  override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
    // This combines the basket, the cart info and the pending flag. Products sort by
    // PrimaryProductOrder, with ties broken by SecondaryProductOrder.
    val products = o1 as List<BasketProduct>
    val info = o2 as CartInfo
    val pendingUpdates = o3 as Boolean
    return CartContent(
        products.sortedWith(compareBy(PrimaryProductOrder, SecondaryProductOrder)),
        info.prices,
        info.status,
        info.couponCode,
        info.warnings,
        pendingUpdates,
    )
  }

  /**
   * Any kind without its own branch falls into else, which expects a Pair of Options like the one
   * d builds.
   */
  override fun apply(o1: Any): Any? = when (kind) {
    1 -> hf.a_2.b.h(o1 as df.a0_2).toByteArray(Charset.forName("UTF-8"))
    3 -> {
      val list = o1 as List<*>?
      Objects.requireNonNull(list, "source is null")
      vq.i_2<Any?>(list)
    }
    4 -> {
      val content = o1 as kh.c_2
      // Only these four layout names pass. Any other name is logged and mapped to uq.d_2.B.
      when (content.G().K().name) {
        "BANNER", "IMAGE_ONLY", "MODAL", "CARD" -> iq.i_2.h(content)
        else -> {
          yg.b_2.G("Filtering non-displayable message")
          uq.d_2.B
        }
      }
    }
    6 -> {
      // The throwable is ignored, and the result is always sq.b_2.a.
      o1 as Throwable?
      sq.b_2.a
    }
    8 -> (o1 as gh.i_2).p()
    9 -> {
      val info = (o1 as Option<*>).unwrap() as CountryInfo?
      val countryCode = info?.countryCode
      // A code that is missing, unknown or matched more than once falls back to Colombia.
      val country = listOf(Country.Colombia, Country.Mexico, Country.Brazil)
          .singleOrNull { it.code == countryCode }
      er.q_2.m((country ?: Country.Colombia).bounds)
    }
    10 -> {
      o1 as Throwable?
      NoneOption
    }
    // This throws ClassCastException unless the value is a Some.
    11 -> (o1 as Some<CountryInfo>).value
    13 -> {
      if (o1 as Boolean) {
        mr.d_2.B
      } else {
        er.b_2.o(SplashViewModel.ZoneLoadException())
      }
    }
    14 -> {
      val response = o1 as LoginResponse
      AuthPhoneNumber(response.token, response.refreshToken)
    }
    15 -> {
      val response = o1 as AuthPhoneNumberResponse
      // This response carries only the access token.
      AuthPhoneNumber(response.token)
    }
    16 -> (o1 as List<CountryInfo>).filter { info -> info.isPublic }
    17 -> (o1 as Some<CountryInfo>).value
    19 -> {
      val product = o1 as BasketProduct
      val quantity: Number =
          if (product.quantity == product.min) 0.0
          else BigDecimal("${product.quantity}").subtract(BigDecimal("${product.step}"))
      product.withQuantity(quantity.toDouble())
    }
    20 -> {
      (o1 as List<BasketProduct>).map { product ->
        BasketProductToUpdate(product.uuid, 0.0, product.purchaseType)
      }
    }
    22 -> (o1 as RemoteInfo).couponCode is Some<*>
    25 -> (o1 as Some<*>).value as ProductsPageResponse
    26 -> {
      val product = o1 as ProductRoom
      val images = product.images
      Product(
          product.uuid,
          product.name,
          product.image,
          images.lowImage,
          images.mediumImage,
          images.highImage,
          images.mainImage,
          product.categoryId,
          product.shortDescription,
          product.contentDescription,
          product.priceWithUnitOfMeasurement,
          product.unitOfMeasure,
          product.clientPrice,
          product.marketPrice,
          product.leaderPrice,
          product.earnings,
          product.purchaseType,
          product.minimum,
          product.maximum,
          product.step,
          product.isActive,
      )
    }
    27 -> {
      val response = o1 as ProductDetailResponse
      val images = response.images.map { image ->
        ProductImages(response.image, image.low, image.medium, image.high, image.main)
      }
      val price = response.price
      val features = response.features?.map { feature ->
        ProductDetailFeature(feature.featureName, feature.featureValue)
      } ?: emptyList()
      ProductDetail(
          response.uuid,
          response.name,
          response.slugName,
          images,
          response.categoryId,
          response.breadcrumb.first().categoryName,
          response.shortDescription,
          response.contentDescription,
          response.priceWithUnitOfMeasurement,
          response.metadata.unitOfMeasure,
          price.clientPrice,
          price.marketPrice,
          price.leaderPrice,
          price.earnings,
          price.purchaseType,
          price.minimum,
          price.maximum,
          price.step,
          0.0,
          features,
          response.isActive ?: true,
      )
    }
    else -> {
      val pair = o1 as Pair<*, *>
      val country = pair.first as Option<*>?
      val zone = pair.second as Option<*>?
      if (country !is Some<*>) {
        // Without a country nothing is built. A zone adds its slug, so webShop "shop" with slug
        // "north" gives "shop/north".
        throw SentinelException.INSTANCE
      }
      if (zone is Some<*>) {
        "${(country.value as CountryInfo).webShop}/${(zone.value as ServiceZone).slug}"
      } else {
        (country.value as CountryInfo).webShop
      }
    }
  }

  /**
   * This reads one JSON object and skips unknown names. uuid is decoded from Base64 with NO_WRAP,
   * then read with the charset df.a0_2.a.
   */
  override fun b(reader: JsonReader): Any? {
    ef.c_2.a
    val builder = df.n_2.a_2()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.nextName()) {
        "name" -> {
          val name = reader.nextString()
          Objects.requireNonNull(name, "Null name")
          builder.c = name
        }
        "size" -> builder.b = reader.nextLong()
        "uuid" -> builder.d = String(Base64.decode(reader.nextString(), Base64.NO_WRAP), df.a0_2.a)
        "baseAddress" -> builder.a = reader.nextLong()
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    return builder.a()
  }

  override fun d(o1: Any?, o2: Any?): Any? = when (kind) {
    // Every kind except 5 pairs the two Options for apply's else branch.
    5 -> gg.d_2(o1 as String, o2 as mg.i_2)
    else -> Pair(o1 as Option<*>?, o2 as Option<*>?)
  }

  override fun test(o1: Any?): Boolean = when (kind) {
    // Kind 18 is true only for Some. Every other kind is true for a non-empty map.
    18 -> (o1 as Option<*>?) is Some<*>
    else -> !(o1 as Map<*, *>).isEmpty()
  }

  override fun c(o1: Any?) {
    yg.b_2.I("Starting InAppMessaging runtime with Installation ID " + (o1 as String?))
  }

  override fun e(container: nc.i_2): Any? {
    rg.i_2.c
    // This always returns -1.
    return -1
  }

  override fun run() {
    // No-op runnable
  }

  companion object {
    /**
     * There is one shared instance per kind, from 0 to 29, and the kind never changes after
     * construction.
     */
    @JvmField val MAPPER_0 = ProductMapper(0)
    @JvmField val MAPPER_1 = ProductMapper(1)
    @JvmField val MAPPER_2: ProductMapper = ProductMapper(2)
    @JvmField val MAPPER_3: ProductMapper = ProductMapper(3)
    @JvmField val MAPPER_4 = ProductMapper(4)
    @JvmField val MAPPER_5: ProductMapper = ProductMapper(5)
    @JvmField val MAPPER_6: ProductMapper = ProductMapper(6)
    @JvmField val MAPPER_7: ProductMapper = ProductMapper(7)
    @JvmField val MAPPER_8: ProductMapper = ProductMapper(8)
    @JvmField val MAPPER_9: ProductMapper = ProductMapper(9)
    @JvmField val MAPPER_10: ProductMapper = ProductMapper(10)
    @JvmField val MAPPER_11: ProductMapper = ProductMapper(11)
    @JvmField val MAPPER_12: ProductMapper = ProductMapper(12)
    @JvmField val MAPPER_13: ProductMapper = ProductMapper(13)
    @JvmField val MAPPER_14: ProductMapper = ProductMapper(14)
    @JvmField val MAPPER_15: ProductMapper = ProductMapper(15)
    @JvmField val MAPPER_16: ProductMapper = ProductMapper(16)
    @JvmField val MAPPER_17: ProductMapper = ProductMapper(17)
    @JvmField val MAPPER_18: ProductMapper = ProductMapper(18)
    @JvmField val MAPPER_19: ProductMapper = ProductMapper(19)
    @JvmField val MAPPER_20: ProductMapper = ProductMapper(20)
    @JvmField val MAPPER_21: ProductMapper = ProductMapper(21)
    @JvmField val MAPPER_22: ProductMapper = ProductMapper(22)
    @JvmField val MAPPER_23: ProductMapper = ProductMapper(23)
    @JvmField val MAPPER_24: ProductMapper = ProductMapper(24)
    @JvmField val MAPPER_25: ProductMapper = ProductMapper(25)
    @JvmField val MAPPER_26: ProductMapper = ProductMapper(26)
    @JvmField val MAPPER_27: ProductMapper = ProductMapper(27)
    @JvmField val MAPPER_28: ProductMapper = ProductMapper(28)
    @JvmField val MAPPER_29: ProductMapper = ProductMapper(29)
  }
}
