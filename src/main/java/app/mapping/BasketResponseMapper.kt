/*
 * Converts a raw basket response map into a RemoteBasket made of product rows, price totals and
 * status info. Products arrive column-wise: a "headers" list names the columns, and each entry of
 * "products" is a row read by header position. An empty input map yields no products, all-zero
 * prices and an "open" status with no coupon or warnings.
 */
package app.mapping

import cart.RemoteBasket
import cart.RemoteInfo
import cart.RemotePrices
import cart.RemoteProduct
import cart.RemoteWarning
import com.bumptech.glide.f_2
import app.optional.NoneOption
import app.optional.Option
import usecase.Mapper

class BasketResponseMapper : Mapper<Map<String, Any?>, RemoteBasket>() {
  @Suppress("UNCHECKED_CAST")
  override fun map(input: Map<String, Any?>): RemoteBasket {
    val list: List<RemoteProduct> = if (!input.isEmpty()) {
      val headerKeys = input["headers"] as List<Any>
      // A missing or non-list "products" entry means no rows, while "headers" must be present
      // whenever the map is non-empty.
      val productsList = input["products"] as? List<List<Any?>> ?: emptyList()
      // indexOf gives -1 for a missing header, and only min, max and short_description have
      // fallbacks below, so any other missing column makes row[-1] throw.
      val indexUuid = headerKeys.indexOf("uuid")
      val indexQuantity = headerKeys.indexOf("quantity")
      val indexType = headerKeys.indexOf("purchase_type")
      val indexFinal = headerKeys.indexOf("final_price")
      val indexName = headerKeys.indexOf("name")
      val indexImage = headerKeys.indexOf("image")
      val indexStep = headerKeys.indexOf("step")
      val indexMin = headerKeys.indexOf("min")
      val indexMax = headerKeys.indexOf("max")
      val indexPrice = headerKeys.indexOf("unit_price")
      val indexUnit = headerKeys.indexOf("unit_of_measure")
      val indexShortDescription = headerKeys.indexOf("short_description")
      productsList.map { row ->
        // Older responses have no "min"/"max" columns: fall back to the step and a fixed maximum
        val minVal = if (indexMin != -1)
          asDouble(row[indexMin])
        else
          asDouble(row[indexStep])
        val maxVal = if (indexMax != -1)
          asDouble(row[indexMax])
        else
          100.0
        val shortDescription = if (indexShortDescription != -1)
          row[indexShortDescription] as String
        else
          row[indexName] as String
        RemoteProduct(
          row[indexUuid] as String,
          row[indexName] as String,
          row[indexImage] as String,
          asDouble(row[indexQuantity]),
          asDouble(row[indexFinal]),
          row[indexType] as String,
          row[indexUnit] as String,
          minVal,
          maxVal,
          asDouble(row[indexStep]),
          asDouble(row[indexPrice]),
          shortDescription
        )
      }
    } else
      emptyList()

    val mappedProductPrices: RemotePrices = if (!input.isEmpty()) {
      // A non-empty map must carry a "prices" map, and any missing price key reads as 0.0 through
      // asDouble.
      val prices = input["prices"] as Map<String, Any?>
      RemotePrices(
        asDouble(prices["clientPayment"]),
        asDouble(prices["discount"]),
        asDouble(prices["earnings"]),
        asDouble(prices["leadPayment"]),
        asDouble(prices["savings"]),
        asDouble(prices["subtotal"])
      )
    } else
      RemotePrices(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

    val mappedInfo: RemoteInfo = if (!input.isEmpty()) {
      // toString turns a missing status into the text "null" rather than failing.
      val checkout = input["status"].toString()
      val couponCode: Option<String> = if (input["coupon_code"] == null) NoneOption else
        f_2.Q(input["coupon_code"].toString())
      val warnings: List<RemoteWarning> = if (input["warnings"] == null) emptyList() else
        (input["warnings"] as List<Map<String, Any?>>).map { warning ->
          val code = warning["code"].toString()
          val metadata = warning["metadata"] as List<String>
          RemoteWarning(code, metadata)
        }
      RemoteInfo(checkout, couponCode, warnings)
    } else
      RemoteInfo("open", NoneOption, emptyList())
    return RemoteBasket(list, mappedProductPrices, mappedInfo)
  }

  /**
   * Only Long and Double are read, and Int, String, null or anything else become 0.0, so a
   * quantity of 3L gives 3.0 but an Int 3 gives 0.0.
   */
  fun asDouble(value: Any?): Double = when (value) {
    is Long -> value.toDouble()
    is Double -> value
    else -> 0.0
  }
}
