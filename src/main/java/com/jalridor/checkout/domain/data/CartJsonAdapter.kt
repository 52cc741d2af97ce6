/*
 * Converts Cart to and from a JSON object with the keys "deeplink" and "hash". Reading walks the
 * object's names once, keeps the last value seen for each known key and skips the rest, then
 * builds a Cart only after the object is closed. Writing always emits both keys in a fixed order.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * "deeplink", 1 for "hash", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deeplink", "hash")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deepLink")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")

    override fun fromJson(reader: JsonReader): Cart {
        reader.beginObject()
        var deepLink: String? = null
        var hash: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> deepLink = nullableStringAdapter.fromJson(reader)
                1 -> {
                    hash = stringAdapter.fromJson(reader)
                    // An explicit null hash fails here; an absent hash fails later, when the Cart
                    // is built.
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "hash", reader)
                    }
                }
            }
        }
        reader.endObject()
        return Cart(
            deepLink = deepLink,
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Cart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Cart)"
}
