/*
 * Decodes and encodes CreditBalanceHistoryData by handing fields to four sub-adapters: one for the
 * nested transactedAt object, one string adapter shared by description and reason, one for the
 * CardType-typed field and one for primitive double. fromJson fills five nullable locals in
 * whatever key order the input uses. It builds the object only if all five were present and
 * non-null. toJson emits the fields in the order of options.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.card.CardType as CreditBalanceHistoryType

class CreditBalanceHistoryDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditBalanceHistoryData>() {
  /**
   * selectName returns these positions, and they must match the when branches below: transactedAt
   * 0, description 1, reason 2, type 3, amount 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactedAt", "description",
      "reason", "type", "amount")

  private val transactedAtAdapter: JsonAdapter<CreditBalanceHistoryCreatedAt> =
      moshi.adapter(CreditBalanceHistoryCreatedAt::class.java, emptySet(), "transactedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Moshi must be able to supply an adapter for CardType, otherwise building this adapter throws.
   */
  private val typeAdapter: JsonAdapter<CreditBalanceHistoryType> =
      moshi.adapter(CreditBalanceHistoryType::class.java, emptySet(), "type")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): CreditBalanceHistoryData {
    var transactedAt: CreditBalanceHistoryCreatedAt? = null
    var description: String? = null
    var reason: String? = null
    var type: CreditBalanceHistoryType? = null
    // A missing amount stays null here, unlike an explicit 0.0, so only a missing amount triggers
    // missingProperty below.
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactedAt = transactedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactedAt", "transactedAt", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
        3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so an object missing both reason and amount reports reason
    // first.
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

  public override fun toJson(writer: JsonWriter, value_: CreditBalanceHistoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreditBalanceHistoryData").append(')') }
}
