/*
 * Reads and writes a response envelope whose only recognized key is "data", handing the nested
 * object to the OrderData adapter obtained from Moshi. A ProductAvailabilityResponse is therefore
 * parsed as envelope, then order, then product list. Other top-level keys are skipped, and the
 * result is built only after the whole object has been consumed.
 */
package com.jalridor.orders.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductAvailabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductAvailabilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<OrderData> = moshi.adapter(OrderData::class.java, emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(ProductAvailabilityResponse)"

  override fun fromJson(reader: JsonReader): ProductAvailabilityResponse {
    var data_: OrderData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key raises a missing-property error here; an explicit null was already
    // rejected inside the loop.
    return ProductAvailabilityResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductAvailabilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
