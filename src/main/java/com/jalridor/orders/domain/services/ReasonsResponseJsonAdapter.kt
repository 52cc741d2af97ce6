/*
 * Converts ReasonsResponse to and from JSON with Moshi's streaming reader and writer, handing each
 * list to a list adapter resolved from the Moshi instance when the adapter is built. Reading walks
 * the object once and matches keys against a prebuilt options table. It builds the response only
 * after the object is closed, so both keys must have appeared. Writing always emits both keys in a
 * fixed order.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ♻️ Class that stringify or parse tho JSON from [ReasonsResponse]
 */
internal class ReasonsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonsResponse>() {

    /**
     * Index order matters: selectName returns 0 for the restock key and 1 for the cancel key, and
     * the when branches in fromJson rely on that.
     */
    private val options =
        JsonReader.Options.of(PRODUCTS_RESTOCK_REASONS, CANCEL_ORDER_REASONS)

    /**
     * Built once per adapter from a parameterized List type, so parsing each element is left to
     * the ProductsRestockReasons adapter that Moshi resolves.
     */
    private val productsRestockReasonsAdapter: JsonAdapter<List<ProductsRestockReasons>> =
        moshi.adapter<List<ProductsRestockReasons>>(
            Types.newParameterizedType(
                List::class.java,
                ProductsRestockReasons::class.java
            ),
            emptySet(),
            PRODUCTS_RESTOCK_REASONS
        ) as JsonAdapter<List<ProductsRestockReasons>>

    private val cancelOrderReasonsAdapter: JsonAdapter<List<CancelOrderReasons>> =
        moshi.adapter<List<CancelOrderReasons>>(
            Types.newParameterizedType(
                List::class.java,
                CancelOrderReasons::class.java
            ),
            emptySet(),
            CANCEL_ORDER_REASONS
        ) as JsonAdapter<List<CancelOrderReasons>>

    override fun toString(): String = "GeneratedJsonAdapter(ReasonsResponse)"

    /**
     * A key repeated in the input is read again, and its later value replaces the earlier one;
     * keys not in options are skipped together with their whole value.
     */
    override fun fromJson(reader: JsonReader): ReasonsResponse? {
        reader.beginObject()
        var productsRestockReasons: List<ProductsRestockReasons>? = null
        var cancelOrderReasons: List<CancelOrderReasons>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a list is rejected here, before the missing-property
                // check below.
                0 -> productsRestockReasons = productsRestockReasonsAdapter.fromJson(reader)
                    ?: throw unexpectedNull(PRODUCTS_RESTOCK_REASONS, PRODUCTS_RESTOCK_REASONS, reader)
                1 -> cancelOrderReasons = cancelOrderReasonsAdapter.fromJson(reader)
                    ?: throw unexpectedNull(CANCEL_ORDER_REASONS, CANCEL_ORDER_REASONS, reader)
            }
        }
        reader.endObject()

        // Reached after endObject; a variable that is still null means the key never appeared, so
        // construction fails instead of producing a response with a missing list.
        return ReasonsResponse(
            productsRestockReasons = productsRestockReasons
                ?: throw missingProperty(
                    PRODUCTS_RESTOCK_REASONS,
                    PRODUCTS_RESTOCK_REASONS,
                    reader
                ),
            cancelOrderReasons = cancelOrderReasons
                ?: throw missingProperty(
                    CANCEL_ORDER_REASONS,
                    CANCEL_ORDER_REASONS,
                    reader
                )
        )
    }

    /**
     * Null input throws, so callers that may pass null need the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value: ReasonsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(PRODUCTS_RESTOCK_REASONS)
        productsRestockReasonsAdapter.toJson(writer, value.productsRestockReasons)
        writer.name(CANCEL_ORDER_REASONS)
        cancelOrderReasonsAdapter.toJson(writer, value.cancelOrderReasons)
        writer.endObject()
    }

    /**
     * Each constant serves as both the JSON key and the property name reported in errors.
     */
    private companion object {
        private const val PRODUCTS_RESTOCK_REASONS = "productsRestockReasons"
        private const val CANCEL_ORDER_REASONS = "cancelOrderReasons"
    }
}
