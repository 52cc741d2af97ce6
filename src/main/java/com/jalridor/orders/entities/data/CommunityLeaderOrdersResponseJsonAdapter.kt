/*
 * Parses and writes a paged order list with Moshi. The data array goes through a List adapter
 * whose elements use the CommunityLeaderOrderResponse adapter, and pagination goes through the
 * PaginationResponse adapter. Both keys are required in input, and both are always written.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CommunityLeaderOrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityLeaderOrdersResponse>() {

    /**
     * Index 0 is data and 1 is pagination, matching the when branches below.
     */
    private val options =
        JsonReader.Options.of("data", "pagination")

    private val dataAdapter: JsonAdapter<List<CommunityLeaderOrderResponse>> =
        moshi.adapter<List<CommunityLeaderOrderResponse>>(
            Types.newParameterizedType(
                List::class.java,
                CommunityLeaderOrderResponse::class.java
            ),
            emptySet(),
            "data"
        ) as JsonAdapter<List<CommunityLeaderOrderResponse>>

    private val paginationAdapter: JsonAdapter<PaginationResponse> = moshi
        .adapter(PaginationResponse::class.java, emptySet(), "paginationInfo")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityLeaderOrdersResponse)"

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CommunityLeaderOrdersResponse? {
        reader.beginObject()
        var data: List<CommunityLeaderOrderResponse>? = null
        var pagination: PaginationResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors report the property as data_ and the key as data; a null or absent value
                // throws instead of yielding an empty page.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                // Here the Kotlin name paginationInfo and the JSON key pagination differ, so
                // errors name both.
                1 -> pagination = paginationAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paginationInfo", "pagination", reader)
            }
        }
        reader.endObject()
        return CommunityLeaderOrdersResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
            paginationInfo = pagination ?: throw missingProperty(
                "paginationInfo",
                "pagination",
                reader
            ),
        )
    }

    /**
     * Writes paginationInfo back under the pagination key; a null value throws and needs nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CommunityLeaderOrdersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.paginationInfo)
        writer.endObject()
    }
}
