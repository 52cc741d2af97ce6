/*
 * Converts CreditBalanceHistoryData to and from JSON. The nested timestamp goes through the
 * CreditBalanceHistoryCreatedAt adapter that Moshi supplies, and both text fields share one String
 * adapter. type goes through a CardType adapter and amount through a Double adapter. Parsing fills
 * a nullable local per field and builds the object only after the closing brace, so key order in
 * the input does not matter.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.card.CardType

class CreditBalanceHistoryDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditBalanceHistoryData>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is transactedAt and index 4 is
   * amount, so reordering here means renumbering there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactedAt", "description",
      "reason", "type", "amount")

  private val transactedAtAdapter: JsonAdapter<CreditBalanceHistoryCreatedAt> =
      moshi.adapter(CreditBalanceHistoryCreatedAt::class.java, emptySet(), "transactedAt")

  /**
   * Shared by description and reason, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val typeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java, emptySet(),
      "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(CreditBalanceHistoryData)"

  override fun fromJson(reader: JsonReader): CreditBalanceHistoryData {
    var transactedAt: CreditBalanceHistoryCreatedAt? = null
    var description: String? = null
    var reason: String? = null
    var type: CardType? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any known key throws JsonDataException through unexpectedNull,
        // naming the field; {"amount":null} fails inside the loop rather than defaulting.
        0 -> transactedAt = transactedAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactedAt", "transactedAt", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field is checked in turn, so with several keys absent the error names the
    // first missing one in this order, starting with transactedAt.
    return CreditBalanceHistoryData(
        transactedAt = transactedAt ?: throw Util.missingProperty("transactedAt", "transactedAt",
            reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditBalanceHistoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, and transactedAtAdapter emits the timestamp as a
    // nested object.
    writer.beginObject()
    writer.name("transactedAt")
    transactedAtAdapter.toJson(writer, value_.transactedAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
