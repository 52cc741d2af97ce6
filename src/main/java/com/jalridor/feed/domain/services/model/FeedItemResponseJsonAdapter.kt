/*
 * Converts FeedItemResponse to and from JSON, and hands the nested images and expirationDate
 * values to adapters that Moshi resolves. fromJson reads keys in any order into nullable locals.
 * It rejects an explicit null for a required key at once and skips unknown keys. Only after
 * endObject does it check that every required key appeared. toJson writes all ten keys in
 * declaration order through the same adapters used for reading.
 */
package com.jalridor.feed.domain.services.model

import com.jalridor.feed.domain.services.model.adapter.NullToEmptyString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeedItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemResponse>() {

    /**
     * Indices 0 to 9 of this table are the branch numbers in fromJson, so a key that is added or
     * moved here must be changed in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "color",
        "shortDescription",
        "longDescription",
        "mainImage",
        "images",
        "expirationDate",
        "isExpired"
    )

    /**
     * Shared by all six required string fields; a null read through it is turned into an error by
     * the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mainImage")
    /**
     * Requested with the NullToEmptyString qualifier, so Moshi must have an adapter registered for
     * ImageResponse with that annotation, or this property throws when the adapter is built.
     * Whatever that adapter returns for the images value is what gets stored.
     */
    private val imageResponseAdapter: JsonAdapter<ImageResponse?> = moshi.adapter(
        ImageResponse::class.java,
        setOf(NullToEmptyString()),
        "images"
    )
    /**
     * The nested expiration object is read by the adapter Moshi resolves for
     * ExpirationDateResponse, so that adapter's own missing-key or null errors surface from inside
     * this read.
     */
    private val expirationDateResponseAdapter: JsonAdapter<ExpirationDateResponse> = moshi.adapter(ExpirationDateResponse::class.java, emptySet(), "expirationDate")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isExpired")

    override fun fromJson(reader: JsonReader): FeedItemResponse? {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var color: String? = null
        var shortDescription: String? = null
        var longDescription: String? = null
        var mainImage: String? = null
        var images: ImageResponse? = null
        var expirationDate: ExpirationDateResponse? = null
        var isExpired: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                3 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
                4 -> shortDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shortDescription", "shortDescription", reader)
                5 -> longDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull("longDescription", "longDescription", reader)
                // mainImage and images are the only keys that may be null or absent; no check is
                // made on them here or after the loop.
                6 -> mainImage = nullableStringAdapter.fromJson(reader)
                7 -> images = imageResponseAdapter.fromJson(reader)
                // If the nested object fails its own checks, the error is thrown from inside this
                // call. A null result is treated the same as an explicit null.
                8 -> expirationDate = expirationDateResponseAdapter.fromJson(reader) ?: throw unexpectedNull("expirationDate", "expirationDate", reader)
                9 -> isExpired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isExpired", "isExpired", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing keys are checked in argument order, so a payload lacking both color and
        // isExpired reports only color.
        return FeedItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            color = color ?: throw missingProperty("color", "color", reader),
            shortDescription = shortDescription ?: throw missingProperty("shortDescription", "shortDescription", reader),
            longDescription = longDescription ?: throw missingProperty("longDescription", "longDescription", reader),
            mainImage = mainImage,
            images = images,
            expirationDate = expirationDate ?: throw missingProperty("expirationDate", "expirationDate", reader),
            isExpired = isExpired ?: throw missingProperty("isExpired", "isExpired", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("longDescription")
        stringAdapter.toJson(writer, value.longDescription)
        writer.name("mainImage")
        nullableStringAdapter.toJson(writer, value.mainImage)
        writer.name("images")
        // images goes back out through the qualified adapter, so its written form is whatever that
        // adapter produces.
        imageResponseAdapter.toJson(writer, value.images)
        writer.name("expirationDate")
        expirationDateResponseAdapter.toJson(writer, value.expirationDate)
        writer.name("isExpired")
        booleanAdapter.toJson(writer, value.isExpired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedItemResponse)"
}
