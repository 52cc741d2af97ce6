/*
 * Moshi adapter for AggregateSalesResponse, whose only property is the required periods list.
 * fromJson reads the object, passes the periods value to a parameterized List<PeriodItemResponse>
 * adapter and skips every other key; toJson writes that one key back.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AggregateSalesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregateSalesResponse>() {

    /**
     * With a single name, selectName returns 0 for periods and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("periods")

    private val listOfPeriodItemResponseAdapter =
        moshi.adapter<List<PeriodItemResponse>>(
            Types.newParameterizedType(
                List::class.java, PeriodItemResponse::class.java
            ), emptySet(), "periods"
        )

    /**
     * A null periods value fails at once with unexpectedNull, while a missing key reaches
     * missingProperty after endObject. For example, {} throws missingProperty and {"periods":null}
     * throws unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): AggregateSalesResponse? {

        var periodsList: List<PeriodItemResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    periodsList = listOfPeriodItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "periods", "periods", reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AggregateSalesResponse(
            periods = periodsList ?: throw Util.missingProperty(
                "periods", "periods", reader
            )
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() for
     * that.
     */
    override fun toJson(writer: JsonWriter, value: AggregateSalesResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("periods")

        listOfPeriodItemResponseAdapter.toJson(writer, value.periods)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AggregateSalesResponse" + ")"
    }
}
