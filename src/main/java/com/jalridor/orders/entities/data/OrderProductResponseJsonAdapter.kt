/*
 * Converts OrderProductResponse objects to and from JSON objects with Moshi. Each field is handled
 * by a child adapter obtained once in the constructor. fromJson reads keys through the options
 * table into local slots, throwing as soon as a non-null field arrives as an explicit null and,
 * after the object ends, when a required field never appeared. A bit mask records whether
 * stockoutActionQuantity and stockoutAction appeared. If both did, the primary constructor is
 * called directly; otherwise a cached reflective constructor takes the mask and applies their
 * defaults.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderProductResponse>() {
    /**
     * selectName returns the position of a name in this table, so the when branches and result
     * slots in fromJson follow this order. Entries are JSON keys, which differ from property names
     * for "original" (originalTotalsOrder) and "image" (imageUrl).
     */
    private val options = JsonReader.Options.of("id", "uuid", "name", "quantity", "purchaseType", "unitOfMeasure",
        "categoryName", "clientPayment", "leadPayment", "original", "image", "operationGroup", "contentDescription",
        "stockoutActionQuantity", "stockoutAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * In Kotlin, Double::class.java is the primitive double type, used for the required numbers
     * quantity, clientPayment and leadPayment.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "quantity")

    private val originalTotalsAdapter: JsonAdapter<OrderProductOriginalTotalsResponse?> = moshi.adapter(OrderProductOriginalTotalsResponse::class.java,
        emptySet(), "originalTotalsOrder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    /**
     * javaObjectType requests the boxed Double adapter so stockoutActionQuantity can hold a JSON
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "stockoutActionQuantity")

    private val stockoutActionAdapter: JsonAdapter<StockoutActionResponse?> = moshi.adapter(StockoutActionResponse::class.java,
        emptySet(), "stockoutAction")

    @Volatile
    private var constructorRef: Constructor<OrderProductResponse>? = null

    /**
     * result0 to result14 follow the options order and the constructor parameter order, and each
     * stays null until its key is read.
     */
    override fun fromJson(reader: JsonReader): OrderProductResponse {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Double? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: Double? = null
        var result8: Double? = null
        var result9: OrderProductOriginalTotalsResponse? = null
        var result10: String? = null
        var result11: String? = null
        var result12: String? = null
        var result13: Double? = null
        var result14: StockoutActionResponse? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table (index -1) are skipped along with their whole
                    // value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null fails here with unexpectedNull. A key that
                    // never appears is only caught after endObject, with missingProperty. A
                    // repeated key overwrites the earlier value.
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    result3 = doubleAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    if (result4 == null) {
                        throw Util.unexpectedNull("purchaseType", "purchaseType", reader)
                    }
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    if (result5 == null) {
                        throw Util.unexpectedNull("unitOfMeasure", "unitOfMeasure", reader)
                    }
                }
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    }
                }
                7 -> {
                    result7 = doubleAdapter.fromJson(reader)
                    if (result7 == null) {
                        throw Util.unexpectedNull("clientPayment", "clientPayment", reader)
                    }
                }
                8 -> {
                    result8 = doubleAdapter.fromJson(reader)
                    if (result8 == null) {
                        throw Util.unexpectedNull("leadPayment", "leadPayment", reader)
                    }
                }
                // original and image have no null check and no mask bit, so an absent key and a
                // JSON null both leave the slot null, which is passed on as is.
                9 -> result9 = originalTotalsAdapter.fromJson(reader)
                10 -> result10 = nullableStringAdapter.fromJson(reader)
                11 -> {
                    result11 = stringAdapter.fromJson(reader)
                    if (result11 == null) {
                        throw Util.unexpectedNull("operationGroup", "operationGroup", reader)
                    }
                }
                12 -> result12 = nullableStringAdapter.fromJson(reader)
                13 -> {
                    result13 = nullableDoubleAdapter.fromJson(reader)
                    // Clears bit 13, the parameter position of stockoutActionQuantity. The bit is
                    // cleared even when the value read is null, so an explicit null is kept rather
                    // than replaced by the default.
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    result14 = stockoutActionAdapter.fromJson(reader)
                    // Clears bit 14, the position of stockoutAction, with the same rule for
                    // explicit nulls.
                    mask = mask and 0xFFFFBFFF.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: use the primary constructor
        if (mask == 0xFFFF9FFF.toInt()) {
            // Only 0xFFFF9FFF (-1 with bits 13 and 14 cleared) gets here. If only
            // stockoutActionQuantity appeared, the mask stays 0xFFFFDFFF and goes to the fallback.
            // These checks let the compiler smart-cast each required slot to non-null for the
            // direct call.
            if (result0 == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            if (result1 == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }

            if (result2 == null) {
                throw Util.missingProperty("name", "name", reader)
            }

            if (result3 == null) {
                throw Util.missingProperty("quantity", "quantity", reader)
            }

            if (result4 == null) {
                throw Util.missingProperty("purchaseType", "purchaseType", reader)
            }

            if (result5 == null) {
                throw Util.missingProperty("unitOfMeasure", "unitOfMeasure", reader)
            }

            if (result6 == null) {
                throw Util.missingProperty("categoryName", "categoryName", reader)
            }

            if (result7 == null) {
                throw Util.missingProperty("clientPayment", "clientPayment", reader)
            }

            if (result8 == null) {
                throw Util.missingProperty("leadPayment", "leadPayment", reader)
            }

            if (result11 == null) {
                throw Util.missingProperty("operationGroup", "operationGroup", reader)
            }

            return OrderProductResponse(
                id = result0,
                uuid = result1,
                name = result2,
                quantity = result3,
                purchaseType = result4,
                unitOfMeasure = result5,
                categoryName = result6,
                clientPayment = result7,
                leadPayment = result8,
                originalTotalsOrder = result9,
                imageUrl = result10,
                operationGroup = result11,
                contentDescription = result12,
                stockoutActionQuantity = result13,
                stockoutAction = result14
            )
        } else {
            // Some defaulted properties were missing: use the synthetic defaults constructor
            val localConstructor: Constructor<OrderProductResponse> = this.constructorRef ?:
            OrderProductResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                OrderProductOriginalTotalsResponse::class.java, String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, StockoutActionResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter types above must match the synthetic constructor exactly:
                // primitive double for the required numbers, boxed Double for
                // stockoutActionQuantity, then the int mask and the marker class. A mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                this.constructorRef = it
            }
            // Required fields still throw missingProperty when absent. Set bits in mask select the
            // defaulted parameters: with 0xFFFFDFFF, bit 14 is still set, so stockoutAction takes
            // its default while stockoutActionQuantity gets result13. The final null fills the
            // marker parameter.
            return localConstructor.newInstance(result0 ?: throw Util.missingProperty("id", "id", reader),
                result1 ?: throw Util.missingProperty("uuid", "uuid", reader),
                result2 ?: throw Util.missingProperty("name", "name", reader),
                result3 ?: throw Util.missingProperty("quantity", "quantity", reader),
                result4 ?: throw Util.missingProperty("purchaseType", "purchaseType", reader),
                result5 ?: throw Util.missingProperty("unitOfMeasure", "unitOfMeasure", reader),
                result6 ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                result7 ?: throw Util.missingProperty("clientPayment", "clientPayment", reader),
                result8 ?: throw Util.missingProperty("leadPayment", "leadPayment", reader),
                result9, result10,
                result11 ?: throw Util.missingProperty("operationGroup", "operationGroup", reader),
                result12, result13, result14, mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers needing that wrap the adapter with
     * nullSafe(). Every property is written in constructor order, the nullable ones through their
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: OrderProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("uuid")
            stringAdapter.toJson(writer, value_.uuid)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("quantity")
            doubleAdapter.toJson(writer, value_.quantity)
            writer.name("purchaseType")
            stringAdapter.toJson(writer, value_.purchaseType)
            writer.name("unitOfMeasure")
            stringAdapter.toJson(writer, value_.unitOfMeasure)
            writer.name("categoryName")
            stringAdapter.toJson(writer, value_.categoryName)
            writer.name("clientPayment")
            doubleAdapter.toJson(writer, value_.clientPayment)
            writer.name("leadPayment")
            doubleAdapter.toJson(writer, value_.leadPayment)
            // originalTotalsOrder is written under "original", the same key the options table
            // reads back.
            writer.name("original")
            originalTotalsAdapter.toJson(writer, value_.originalTotalsOrder)
            writer.name("image")
            nullableStringAdapter.toJson(writer, value_.imageUrl)
            writer.name("operationGroup")
            stringAdapter.toJson(writer, value_.operationGroup)
            writer.name("contentDescription")
            nullableStringAdapter.toJson(writer, value_.contentDescription)
            writer.name("stockoutActionQuantity")
            nullableDoubleAdapter.toJson(writer, value_.stockoutActionQuantity)
            writer.name("stockoutAction")
            stockoutActionAdapter.toJson(writer, value_.stockoutAction)
            writer.endObject()
        }
    }

    /**
     * Only a label for debug output; it has no effect on parsing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderProductResponse)"
    }
}
