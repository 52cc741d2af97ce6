/*
 * Reads and writes CategoryResponse through Moshi, handling the defaulted slug parameter. fromJson
 * collects each known key into a nullable local, rejects explicit nulls, and records in a bitmask
 * whether slug appeared. After the object closes, it either calls the constructor directly or,
 * when slug was absent, calls the synthetic defaults constructor, which is looked up reflectively
 * and cached in constructorRef so that Kotlin supplies slug's default. Nested images and vendors
 * go through their own delegate adapters. toJson writes all six keys in declaration order.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResponse>() {
    /**
     * Positions here are the selectName results used by the when below, from 0 for uuid to 5 for
     * slug.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "image", "images",
        "vendors", "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val imageResponseAdapter: JsonAdapter<ImageResponse> =
        moshi.adapter(ImageResponse::class.java, emptySet(), "images")

    /**
     * Requested as a parameterized List<String> type so each vendors element is read as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "vendors")

    /**
     * Filled lazily on the first response that lacks slug. It is volatile so later reads on other
     * threads see the stored constructor; a concurrent first lookup just repeats the same
     * reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryResponse)"

    override fun fromJson(reader: JsonReader): CategoryResponse {
        var uuid: String? = null
        var name: String? = null
        var image: String? = null
        var images: ImageResponse? = null
        var vendors: List<String>? = null
        var slug: String? = null
        // Bit i set means parameter i still needs its default; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                    "uuid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                3 -> images = imageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "images", "images", reader)
                4 -> vendors = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("vendors", "vendors", reader)
                5 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                    // Slug is parameter 5, so clearing 0x20 marks it supplied: -1 and not 0x20
                    // gives 0xffffffdf.
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Slug is the only defaulted parameter, so mask0 is either 0xffffffdf (slug read) or -1
        // (slug absent). In the first case the cast of slug cannot fail, because its branch
        // already rejected null.
        if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CategoryResponse(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader),
                vendors = vendors ?: throw Util.missingProperty("vendors", "vendors", reader),
                slug = slug as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CategoryResponse> = constructorRef ?:
            CategoryResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                ImageResponse::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments mirror the synthetic signature: the six fields, then the mask with bit
            // 0x20 still set so Kotlin substitutes the default for the null slug, then null for
            // the marker. Required fields still throw missingProperty when absent.
            return localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                images ?: throw Util.missingProperty("images", "images", reader),
                vendors ?: throw Util.missingProperty("vendors", "vendors", reader),
                slug,
                mask0,
                null
            )
        }
    }

    /**
     * Slug is always written, including when it holds its default.
     */
    override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("images")
        imageResponseAdapter.toJson(writer, value.images)
        writer.name("vendors")
        listOfStringAdapter.toJson(writer, value.vendors)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
