/*
 * Reads and writes UpdateCartRequest as JSON with a required nested-list diff and two nullable
 * strings. While reading, a bit mask records which optional keys appeared. If both appeared, the
 * public constructor runs. Otherwise a default-argument constructor, found by reflection, receives
 * the mask, so absent fields take their declared defaults. That constructor is looked up the first
 * time it is needed and then cached.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("diff", "couponCode", "uniqueHash")

    /**
     * Inner elements are typed as Any, so each comes back as whatever the adapter for Any gives
     * for its JSON type.
     */
    private val listOfListOfAnyAdapter: JsonAdapter<List<List<Any?>>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Types.newParameterizedType(
                    MutableList::class.java, Any::class.java
                )
            ),
            emptySet(), "diff"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "couponCode")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. Concurrent first
     * reads may each look it up, and either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCartRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCartRequest)"

    override fun fromJson(reader: JsonReader): UpdateCartRequest {
        var diff: List<List<Any?>>? = null
        var couponCode: String? = null
        var uniqueHash: String? = null

        reader.beginObject()
        // Starts with every bit set. Bit 1 stands for couponCode and bit 2 for uniqueHash, and
        // each bit is cleared once its key is read, even when the value is JSON null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> diff =
                    listOfListOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "diff", "diff",
                        reader
                    )

                1 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    uniqueHash = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this branch means both optional keys
        // appeared and no default is needed.
        if (mask == 0xfffffff9.toInt()) {
            return UpdateCartRequest(
                diff = diff ?: throw Util.missingProperty("diff", "diff", reader),
                couponCode = couponCode,
                uniqueHash = uniqueHash
            )
        } else {
            // Example: a body with only diff and couponCode leaves the mask at 0xfffffffd, with
            // bit 2 still set, so this constructor fills uniqueHash from its default.
            val localConstructor: Constructor<UpdateCartRequest> =
                this.constructorRef ?: UpdateCartRequest::class.java.getDeclaredConstructor(
                    MutableList::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter named in the lookup above.
            return localConstructor.newInstance(
                diff ?: throw Util.missingProperty(
                    "diff", "diff",
                    reader
                ),
                couponCode,
                uniqueHash,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCartRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("diff")
        listOfListOfAnyAdapter.toJson(writer, value_.diff)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("uniqueHash")
        nullableStringAdapter.toJson(writer, value_.uniqueHash)
        writer.endObject()
    }
}
