/*
 * Converts CreditBalanceHistoryCreatedAt to and from JSON with Moshi, using a Long adapter for the
 * date and a String adapter for the timezone. fromJson matches keys against a prebuilt option
 * list, skips unknown keys, and throws if either field is null or absent. toJson writes both
 * fields in a fixed order and rejects a null value.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditBalanceHistoryCreatedAtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditBalanceHistoryCreatedAt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timezone")

  override fun toString(): String = "GeneratedJsonAdapter(CreditBalanceHistoryCreatedAt)"

  override fun fromJson(reader: JsonReader): CreditBalanceHistoryCreatedAt {
    var date: Long? = null
    var timezone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 for date and 1 for timezone, or -1 for
      // any other key; in {"date":1,"x":true} the x pair is skipped.
      when (reader.selectName(options)) {
        0 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value; a missing key fails only here, after the
    // whole object has been read.
    return CreditBalanceHistoryCreatedAt(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditBalanceHistoryCreatedAt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    longAdapter.toJson(writer, value_.date)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
