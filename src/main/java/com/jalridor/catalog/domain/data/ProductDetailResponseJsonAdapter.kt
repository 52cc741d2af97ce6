/*
 * Converts ProductDetailResponse to and from JSON by streaming through a single object. Each key
 * is matched against a fixed options table, and its position there picks a branch in fromJson.
 * Each branch hands the value to a delegate adapter fetched once from Moshi at construction.
 * fromJson collects values into local nullable slots and builds the result only after the object
 * closes and every required slot is checked. toJson writes all fifteen keys in declaration order.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are looked up in the property initializers below, so fromJson and toJson
 * do no lookups per call.
 */
class ProductDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailResponse>() {
    /**
     * Each key's position in this list is the number selectName returns, so the when branches in
     * fromJson must keep the same order. For example, a new key inserted at index 5 would make
     * category_uuid arrive as 6 and be stored as shortDescription.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uuid",
            "name",
            "slug_name",
            "image",
            "images",
            "category_uuid",
            "short_description",
            "content_description",
            "price_unit_of_measurement",
            "metadata",
            "breadcrumb",
            "price",
            "vendor_uuid",
            "features",
            "is_active",
        )

    /**
     * A single String adapter serves all nine string properties; the "uuid" label is only the
     * field name passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uuid",
        )

    /**
     * The parameterized List<ImageResponse> type keeps the element type past erasure, so each
     * array item is decoded with the adapter Moshi has for ImageResponse.
     */
    private val imageListAdapter: JsonAdapter<List<ImageResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageResponse::class.java,
            ),
            emptySet(),
            "images",
        )

    private val metadataAdapter: JsonAdapter<MetadataResponse> =
        moshi.adapter(
            MetadataResponse::class.java,
            emptySet(),
            "metadata",
        )

    /**
     * An empty breadcrumb array yields an empty list, which passes the required check below; an
     * absent key does not.
     */
    private val breadcrumbListAdapter: JsonAdapter<List<BreadcrumbResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BreadcrumbResponse::class.java,
            ),
            emptySet(),
            "breadcrumb",
        )

    private val priceAdapter: JsonAdapter<PriceResponse> =
        moshi.adapter(
            PriceResponse::class.java,
            emptySet(),
            "price",
        )

    /**
     * This delegate is typed non-null, but branch 13 stores its result without a null check, which
     * is what lets features be null.
     */
    private val featureListAdapter: JsonAdapter<List<FeatureResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeatureResponse::class.java,
            ),
            emptySet(),
            "features",
        )

    /**
     * The boxed Boolean class is used because isActive is a nullable Boolean?, which the primitive
     * boolean class cannot hold.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isActive",
        )

    /**
     * A key that appears twice overwrites its earlier value. An explicit null on a required key
     * throws at once through unexpectedNull, while an absent required key is caught only after
     * endObject through missingProperty. For example, {"uuid":null} fails inside branch 0, but an
     * object without "uuid" fails at the checks below the loop.
     */
    override fun fromJson(reader: JsonReader): ProductDetailResponse {
        // Every slot starts null so that "never seen" can be told apart after the loop; the two
        // optional slots stay null when their keys are absent.
        var uuid: String? = null
        var name: String? = null
        var slugName: String? = null
        var image: String? = null
        var images: List<ImageResponse>? = null
        var categoryId: String? = null
        var shortDescription: String? = null
        var contentDescription: String? = null
        var priceWithUnitOfMeasurement: String? = null
        var metadata: MetadataResponse? = null
        var breadcrumb: List<BreadcrumbResponse>? = null
        var price: PriceResponse? = null
        var vendorUUID: String? = null
        var features: List<FeatureResponse>? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value are
                    // skipped to keep the reader aligned. Unknown keys such as an extra "sku" are
                    // therefore ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // The elvis throw rejects a JSON null and reports both the Kotlin property name
                // and the JSON key.
                0 -> {
                    uuid =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "uuid",
                                "uuid",
                                reader,
                            )
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }
                2 -> {
                    slugName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "slugName",
                                "slug_name",
                                reader,
                            )
                }
                3 -> {
                    image =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "image",
                                "image",
                                reader,
                            )
                }
                4 -> {
                    images =
                        imageListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "images",
                                "images",
                                reader,
                            )
                }
                5 -> {
                    categoryId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "categoryId",
                                "category_uuid",
                                reader,
                            )
                }
                6 -> {
                    shortDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "shortDescription",
                                "short_description",
                                reader,
                            )
                }
                7 -> {
                    contentDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "contentDescription",
                                "content_description",
                                reader,
                            )
                }
                8 -> {
                    priceWithUnitOfMeasurement =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "priceWithUnitOfMeasurement",
                                "price_unit_of_measurement",
                                reader,
                            )
                }
                9 -> {
                    metadata =
                        metadataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "metadata",
                                "metadata",
                                reader,
                            )
                }
                10 -> {
                    breadcrumb =
                        breadcrumbListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "breadcrumb",
                                "breadcrumb",
                                reader,
                            )
                }
                11 -> {
                    price =
                        priceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "price",
                                "price",
                                reader,
                            )
                }
                12 -> {
                    vendorUUID =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "vendorUUID",
                                "vendor_uuid",
                                reader,
                            )
                }
                // The optional branches keep whatever the delegate returns, so an explicit null
                // ends up the same as an absent key.
                13 -> {
                    features = featureListAdapter.fromJson(reader)
                }
                14 -> {
                    isActive = booleanAdapter.fromJson(reader)
                }
            }
        }
        // The required checks run only after the whole object is read, since a required key may
        // appear anywhere among the others.
        reader.endObject()

        // Each of these thirteen checks either throws or lets Kotlin smart-cast its local var to
        // non-null for the constructor call below.
        uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        name ?: throw Util.missingProperty("name", "name", reader)
        slugName ?: throw Util.missingProperty("slugName", "slug_name", reader)
        image ?: throw Util.missingProperty("image", "image", reader)
        images ?: throw Util.missingProperty("images", "images", reader)
        categoryId ?: throw Util.missingProperty("categoryId", "category_uuid", reader)
        shortDescription ?: throw Util.missingProperty("shortDescription", "short_description", reader)
        contentDescription ?: throw Util.missingProperty("contentDescription", "content_description", reader)
        priceWithUnitOfMeasurement ?: throw Util.missingProperty("priceWithUnitOfMeasurement", "price_unit_of_measurement", reader)
        metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
        breadcrumb ?: throw Util.missingProperty("breadcrumb", "breadcrumb", reader)
        price ?: throw Util.missingProperty("price", "price", reader)
        vendorUUID ?: throw Util.missingProperty("vendorUUID", "vendor_uuid", reader)

        // Named arguments keep each value bound to the right parameter, even though nine of them
        // share the String type.
        return ProductDetailResponse(
            uuid = uuid,
            name = name,
            slugName = slugName,
            image = image,
            images = images,
            categoryId = categoryId,
            shortDescription = shortDescription,
            contentDescription = contentDescription,
            priceWithUnitOfMeasurement = priceWithUnitOfMeasurement,
            metadata = metadata,
            breadcrumb = breadcrumb,
            price = price,
            vendorUUID = vendorUUID,
            features = features,
            isActive = isActive,
        )
    }

    /**
     * Keys are written in a fixed order, whatever order they arrived in. features and is_active
     * are passed to their adapters even when null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ProductDetailResponse?,
    ) {
        // A null top-level value is rejected here, and the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug_name")
        stringAdapter.toJson(writer, value.slugName)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("images")
        imageListAdapter.toJson(writer, value.images)
        writer.name("category_uuid")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("short_description")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("content_description")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("price_unit_of_measurement")
        stringAdapter.toJson(writer, value.priceWithUnitOfMeasurement)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("breadcrumb")
        breadcrumbListAdapter.toJson(writer, value.breadcrumb)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("vendor_uuid")
        stringAdapter.toJson(writer, value.vendorUUID)
        writer.name("features")
        featureListAdapter.toJson(writer, value.features)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    /**
     * The result is "GeneratedJsonAdapter(ProductDetailResponse)": 21 + 21 + 1 = 43 characters,
     * which fits the initial capacity of 47.
     */
    override fun toString(): String =
        buildString(capacity = 47) {
            append("GeneratedJsonAdapter(")
            append("ProductDetailResponse")
            append(')')
        }
}
