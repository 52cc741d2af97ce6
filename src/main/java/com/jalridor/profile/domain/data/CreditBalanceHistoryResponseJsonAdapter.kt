/*
 * Reads and writes CreditBalanceHistoryResponse as JSON with Moshi. The entry list and the
 * pagination object are handed to adapters obtained from the same Moshi instance. fromJson accepts
 * both keys in any order and skips unknown keys. It throws if either value is null or absent,
 * since neither has a default. toJson writes data first, then pagination.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditBalanceHistoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditBalanceHistoryResponse>() {
    /**
     * Position in this list is the index that selectName returns in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    /**
     * Built from a parameterized List type, so each element is decoded by the
     * CreditBalanceHistoryData adapter that Moshi supplies.
     */
    private val listCreditBalanceHistoryDataAdapter:
            JsonAdapter<List<CreditBalanceHistoryData>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, CreditBalanceHistoryData::class.java), emptySet(), "data")

    /**
     * The nested pagination object is parsed entirely by this adapter, so its own defaults and
     * required total are applied there.
     */
    private val creditBalanceHistoryPaginationAdapter:
            JsonAdapter<CreditBalanceHistoryPagination> = moshi.adapter(CreditBalanceHistoryPagination::class.java, emptySet(),
        "pagination")

    override fun fromJson(reader: JsonReader): CreditBalanceHistoryResponse {
        // Both locals stay null until their key is read, and a repeated key overwrites the earlier
        // value.
        var data_: List<CreditBalanceHistoryData>? = null
        var pagination: CreditBalanceHistoryPagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = listCreditBalanceHistoryDataAdapter.fromJson(reader)
                    // A present but null data value fails here with unexpectedNull, which is a
                    // different error from the missing-key one after the loop.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    pagination = creditBalanceHistoryPaginationAdapter.fromJson(reader)
                    if (pagination == null) {
                        throw Util.unexpectedNull("pagination", "pagination",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only an absent key reaches this point, because a null value already threw inside the
        // loop.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        if (pagination == null) {
            throw Util.missingProperty("pagination", "pagination", reader)
        }
        return CreditBalanceHistoryResponse(data_, pagination)
    }

    override fun toJson(writer: JsonWriter, value: CreditBalanceHistoryResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listCreditBalanceHistoryDataAdapter.toJson(writer, value.data)
        writer.name("pagination")
        creditBalanceHistoryPaginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CreditBalanceHistoryResponse" + ")")
    }
}
