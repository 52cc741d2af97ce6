/*
 * Converts one product object between JSON and ProductResponse, mapping snake_case keys such as
 * category_uuid to the Kotlin properties. fromJson reads keys in any order into local nullables
 * through child adapters built once in the constructor. It builds the object only after the
 * closing brace, so an absent key fails at the end while an explicit null fails at once. toJson
 * writes all twelve keys in a fixed order, and only isActive may be null or absent.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductResponse>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those positions, so an entry added or moved here must be matched there; a key not in the
     * list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "image",
        "images", "category_uuid", "short_description", "content_description",
        "price_unit_of_measurement", "metadata", "price", "vendor_uuid", "is_active")

    /**
     * One String adapter is reused for all eight string properties, not only uuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    private val imageAdapter: JsonAdapter<ImageResponse> = moshi.adapter(ImageResponse::class.java,
        emptySet(), "images")

    private val metadataAdapter: JsonAdapter<MetadataResponse> =
        moshi.adapter(MetadataResponse::class.java, emptySet(), "metadata")

    private val priceAdapter: JsonAdapter<PriceResponse> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "price")

    /**
     * Built for the boxed Boolean type, so a JSON null reads as null instead of failing, which is
     * what lets isActive stay nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): ProductResponse {
        reader.beginObject()
        var uuid: String? = null
        var name: String? = null
        var image: String? = null
        var images: ImageResponse? = null
        var categoryId: String? = null
        var shortDescription: String? = null
        var contentDescription: String? = null
        var priceWithUnitOfMeasurement: String? = null
        var metadata: MetadataResponse? = null
        var price: PriceResponse? = null
        var vendorUUID: String? = null
        var isActive: Boolean? = null
        // A repeated key overwrites the earlier value; the loop ends at the object's closing
        // brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                    "uuid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                3 -> images = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                    "images", reader)
                // Error messages carry both names, so "category_uuid": null is reported as
                // categoryId read from category_uuid.
                4 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId", "category_uuid", reader)
                5 -> shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortDescription", "short_description", reader)
                6 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentDescription", "content_description", reader)
                7 -> priceWithUnitOfMeasurement =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priceWithUnitOfMeasurement", "price_unit_of_measurement", reader)
                8 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "metadata", "metadata", reader)
                9 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                10 -> vendorUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vendorUUID", "vendor_uuid", reader)
                // There is no null check here: a null value leaves isActive null, the same as when
                // the key is missing.
                11 -> isActive = booleanAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name and its whole value, nested objects included,
                    // are skipped so the reader stands at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the object is built, so an enclosing
        // adapter, such as the list in ProductsPaginationResponseJsonAdapter, can go on to the
        // next element.
        reader.endObject()
        // Required keys that never appeared throw missingProperty here, only after the whole
        // object is read; an object lacking only "price" fails on price even though its other
        // eleven keys parsed.
        return ProductResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_uuid",
                reader),
            shortDescription = shortDescription ?: throw Util.missingProperty("shortDescription",
                "short_description", reader),
            contentDescription = contentDescription ?:
                    throw Util.missingProperty("contentDescription", "content_description", reader),
            priceWithUnitOfMeasurement = priceWithUnitOfMeasurement ?: throw Util.missingProperty(
                "priceWithUnitOfMeasurement", "price_unit_of_measurement", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            vendorUUID = vendorUUID ?: throw Util.missingProperty("vendorUUID", "vendor_uuid",
                reader),
            isActive = isActive)
    }

    /**
     * A null value is refused; callers that need to write null must use the nullSafe() wrapper the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("images")
        imageAdapter.toJson(writer, value_.images)
        writer.name("category_uuid")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("short_description")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("content_description")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("price_unit_of_measurement")
        stringAdapter.toJson(writer, value_.priceWithUnitOfMeasurement)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("vendor_uuid")
        stringAdapter.toJson(writer, value_.vendorUUID)
        writer.name("is_active")
        // isActive is handed over as it is, so a null value goes to the boxed-Boolean adapter
        // instead of being replaced by false.
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    /**
     * The 42 is only a starting capacity; the text built, GeneratedJsonAdapter(ProductResponse),
     * is 37 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
    }
}
