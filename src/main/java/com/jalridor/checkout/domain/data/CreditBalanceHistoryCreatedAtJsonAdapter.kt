/*
 * Converts CreditBalanceHistoryCreatedAt to and from a JSON object that holds a date number and a
 * timezone string. fromJson collects each known key into a nullable local, skips any other key,
 * and checks after endObject that both were seen. toJson writes date before timezone.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditBalanceHistoryCreatedAtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditBalanceHistoryCreatedAt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone")

  /**
   * Adapter for primitive long, because date is a non-null Long in the model.
   */
  private val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "date")

  private val timezoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timezone")

  public override fun fromJson(reader: JsonReader): CreditBalanceHistoryCreatedAt {
    // Boxed and nullable so that a date of 0 can still be told apart from a date that never
    // appeared in the input.
    var date_: Long? = null
    var timezone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date_ = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> timezone = timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreditBalanceHistoryCreatedAt(
        date = date_ ?: throw Util.missingProperty("date", "date", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
  }

  /**
   * Throws on null instead of writing JSON null; callers that need nulls wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CreditBalanceHistoryCreatedAt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("timezone")
    timezoneAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CreditBalanceHistoryCreatedAt").append(')') }
}
