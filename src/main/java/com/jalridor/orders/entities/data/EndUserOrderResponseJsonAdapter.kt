/*
 * Converts between JSON objects and EndUserOrderResponse values for Moshi. fromJson walks the
 * object's keys and matches each by index against options. It reads each value through one of five
 * shared child adapters, while mask0 records which of status, hasChanged and
 * disableComplaintCreation appeared. After the object closes, the mask chooses between a direct
 * constructor call and a reflective call to the Kotlin default-argument constructor, whose handle
 * is cached in constructorRef. toJson writes the same eight keys back in a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.orders3.OrderType

class EndUserOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EndUserOrderResponse>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * branch numbers in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNumber",
      "clientName", "orderType", "totals", "status", "paymentType", "hasChanged",
      "disableComplaintCreation")

  /**
   * Also serves clientName, since both are non-null strings; the last argument only labels error
   * messages.
   */
  private val orderNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderNumber")

  private val orderTypeAdapter: JsonAdapter<OrderType> = moshi.adapter(OrderType::class.java,
      emptySet(), "orderType")

  /**
   * The key is "totals" in JSON but the property is orderTotals, which is why the error messages
   * name both.
   */
  private val totalsAdapter: JsonAdapter<TotalsResponse> = moshi.adapter(TotalsResponse::class.java,
      emptySet(), "orderTotals")

  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val hasChangedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasChanged")

  @Volatile
  private var constructorRef: Constructor<EndUserOrderResponse>? = null

  override fun fromJson(reader: JsonReader): EndUserOrderResponse {
    var orderNumber: String? = null
    var clientName: String? = null
    var orderType: OrderType? = null
    var totals: TotalsResponse? = null
    var status: String? = null
    var paymentType: String? = null
    var hasChanged: Boolean = false
    var disableComplaintCreation: Boolean = false
    // Bits still set after reading mark parameters that take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit null for a required field
      // fails at once through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> orderNumber = orderNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
        1 -> clientName = orderNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "clientName", reader)
        2 -> orderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType", "orderType", reader)
        3 -> totals = totalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTotals", "totals", reader)
        4 -> {
          status = statusAdapter.fromJson(reader)
          // Bit 4 stands for the fifth constructor parameter, status; clearing it tells the
          // default constructor to keep the parsed value.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> paymentType = statusAdapter.fromJson(reader)
        6 -> {
          hasChanged = hasChangedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasChanged", "hasChanged", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          disableComplaintCreation = hasChangedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableComplaintCreation", "disableComplaintCreation", reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xd0 is 0x10 | 0x40 | 0x80, so this holds only when status, hasChanged and
    // disableComplaintCreation were all present. With only status and hasChanged present, mask0 is
    // 0x50.inv(), the test fails, and bit 7 stays set.
    if (mask0 == 0xd0.inv()) {
      return EndUserOrderResponse(
          orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
          clientName = clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
          orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
          orderTotals = totals ?: throw Util.missingProperty("orderTotals", "totals", reader),
          status = status,
          paymentType = paymentType,
          hasChanged = hasChanged,
          disableComplaintCreation = disableComplaintCreation
      )
    } else {
      // The synthetic constructor takes the eight values, then the int mask, then a
      // DefaultConstructorMarker slot passed as null. For each parameter that declares a default
      // and whose bit is still set, it uses that default in place of the passed value.
      val localConstructor: Constructor<EndUserOrderResponse> = this.constructorRef
          ?: EndUserOrderResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, OrderType::class.java, TotalsResponse::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
          clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
          orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
          totals ?: throw Util.missingProperty("orderTotals", "totals", reader),
          status,
          paymentType,
          hasChanged,
          disableComplaintCreation,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight keys in a fixed order regardless of which were present when read; a null
   * value throws, so callers needing null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: EndUserOrderResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNumber")
    orderNumberAdapter.toJson(writer, value.orderNumber)
    writer.name("clientName")
    orderNumberAdapter.toJson(writer, value.clientName)
    writer.name("orderType")
    orderTypeAdapter.toJson(writer, value.orderType)
    writer.name("totals")
    totalsAdapter.toJson(writer, value.orderTotals)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("paymentType")
    statusAdapter.toJson(writer, value.paymentType)
    writer.name("hasChanged")
    hasChangedAdapter.toJson(writer, value.hasChanged)
    writer.name("disableComplaintCreation")
    hasChangedAdapter.toJson(writer, value.disableComplaintCreation)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EndUserOrderResponse").append(')')
  }
}
