/*
 * Reads and writes FeedbackReasonsResponse for Moshi. fromJson collects the two required nested
 * lists by key, skips unknown keys, and fails if either is missing or null; toJson writes both
 * keys in order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedbackReasonsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackReasonsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery", "order")

  /**
   * Types.newParameterizedType keeps the element type Delivery inside both list levels, so Moshi
   * builds an adapter for the nested elements rather than for a raw List.
   */
  private val deliveryAdapter: JsonAdapter<List<List<Delivery>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Delivery::class.java)), emptySet(), "delivery")

  private val orderAdapter: JsonAdapter<List<List<Order>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Order::class.java)), emptySet(), "order")

  override fun fromJson(reader: JsonReader): FeedbackReasonsResponse {
    var delivery: List<List<Delivery>>? = null
    var order: List<List<Order>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> delivery = deliveryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("delivery", "delivery", reader)
        // A key present with a JSON null throws unexpectedNull here, while a key never seen is
        // caught later by missingProperty. If a key appears twice, the second value replaces the
        // first.
        1 -> order = orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("order", "order", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackReasonsResponse(
        delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  /**
   * Null values are rejected; wrap with nullSafe() to allow them.
   */
  override fun toJson(writer: JsonWriter, value: FeedbackReasonsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery")
    deliveryAdapter.toJson(writer, value.delivery)
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FeedbackReasonsResponse").append(')')
  }
}
