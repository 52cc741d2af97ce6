/*
 * Converts SendFeedbackBody.Delivery to and from a JSON object. fromJson gathers each known key
 * into a nullable local and builds the object only after the closing brace, so the required ints
 * can be checked for presence at the end. rating and totalRating must be present and non-null;
 * details and reasons may be absent or null.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendFeedbackBody_DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<SendFeedbackBody.Delivery>() {
    private val options = JsonReader.Options.of("details", "rating", "totalRating", "reasons")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "details")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "reasons")
    override fun fromJson(reader: JsonReader): SendFeedbackBody.Delivery? {
        reader.beginObject()
        var details: String? = null
        var rating: Int? = null
        var totalRating: Int? = null
        var reasons: List<String>? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order; unknown ones are skipped, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> details = stringAdapter.fromJson(reader)
                // An explicit null, as in "rating":null, fails here with a JsonDataException
                // naming the property and the reader path.
                1 -> rating = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                2 -> totalRating = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalRating", "totalRating", reader)
                3 -> reasons = listOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null: {"totalRating":5} with no rating throws
        // missingProperty for rating, while a missing details or reasons simply stays null.
        return SendFeedbackBody.Delivery(
            details,
            rating ?: throw Util.missingProperty("rating", "rating", reader),
            totalRating ?: throw Util.missingProperty("totalRating", "totalRating", reader),
            reasons
        )
    }

    /**
     * Null input throws; a caller whose value may be null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SendFeedbackBody.Delivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whatever order they were read in.
        writer.beginObject()
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("totalRating")
        intAdapter.toJson(writer, value_.totalRating)
        writer.name("reasons")
        listOfStringAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendFeedbackBody.Delivery)"
}
