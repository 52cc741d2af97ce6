/*
 * Reads and writes CreditBalanceHistoryResponse as a JSON object with required data and pagination
 * keys. fromJson hands each value to an adapter obtained from Moshi at construction and skips
 * unknown keys. An explicit null fails at once, and a missing key fails after the object is
 * closed. toJson writes both keys in order.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditBalanceHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditBalanceHistoryResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "pagination"
        )

    /**
     * Built from a parameterized List<CreditBalanceHistoryData> type, so Moshi supplies the list
     * adapter together with its element adapter.
     */
    private val dataAdapter: JsonAdapter<List<CreditBalanceHistoryData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CreditBalanceHistoryData::class.java
            ),
            emptySet(),
            "data"
        )

    /**
     * Resolved through Moshi, so pagination parsing follows whichever adapter Moshi holds for that
     * class.
     */
    private val paginationAdapter: JsonAdapter<CreditBalanceHistoryPagination> =
        moshi.adapter(
            CreditBalanceHistoryPagination::class.java,
            emptySet(),
            "pagination"
        )

    override fun fromJson(reader: JsonReader): CreditBalanceHistoryResponse {
        reader.beginObject()

        var data: List<CreditBalanceHistoryData>? = null
        var pagination: CreditBalanceHistoryPagination? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once. The reported property name is data_, while
                    // the JSON name is data.
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                1 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    if (pagination == null) {
                        throw Util.unexpectedNull(
                            "pagination",
                            "pagination",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown keys are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run only after the whole object is read. When both keys are absent, the
        // error names data, which is checked first.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }

        if (pagination == null) {
            throw Util.missingProperty(
                "pagination",
                "pagination",
                reader
            )
        }

        return CreditBalanceHistoryResponse(
            data = data,
            pagination = pagination
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreditBalanceHistoryResponse?
    ) {
        // A bare null throws here rather than writing JSON null, so nullable values need
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditBalanceHistoryResponse)"
    }
}
