/*
 * Converts OrderResponse objects to and from JSON with Moshi, using one child adapter per field
 * type created when the adapter is built. fromJson fills eight local slots from the keys it
 * recognises. It throws unexpectedNull for an explicit null in any of the five required fields and
 * missingProperty for any of them left absent. A mask tracks whether status and couponCode
 * appeared, choosing between the primary constructor and a cached reflective constructor that
 * applies their defaults. toJson writes all eight properties back under the same JSON keys.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.orders3.OrderType

class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
    /**
     * selectName returns the position in this table, which must match the when branches and result
     * slot numbers. "totals" is the JSON key for orderTotals.
     */
    private val options = JsonReader.Options.of("orderNumber", "clientName", "creationDate", "totals",
        "orderType", "status", "payment", "couponCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderNumber")

    private val dateAdapter: JsonAdapter<DateResponse> = moshi.adapter(DateResponse::class.java,
        emptySet(), "creationDate")

    private val totalsAdapter: JsonAdapter<TotalsResponse> = moshi.adapter(TotalsResponse::class.java,
        emptySet(), "orderTotals")

    private val orderTypeAdapter: JsonAdapter<OrderType> = moshi.adapter(OrderType::class.java, emptySet(),
        "orderType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val paymentAdapter: JsonAdapter<PaymentResponse?> = moshi.adapter(PaymentResponse::class.java,
        emptySet(), "payment")

    @Volatile
    private var constructorRef: Constructor<OrderResponse>? = null

    override fun fromJson(reader: JsonReader): OrderResponse {
        var result0: String? = null
        var result1: String? = null
        var result2: DateResponse? = null
        var result3: TotalsResponse? = null
        var result4: OrderType? = null
        var result5: String? = null
        var result6: PaymentResponse? = null
        var result7: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                    }
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("clientName", "clientName", reader)
                    }
                }
                2 -> {
                    result2 = dateAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("creationDate", "creationDate", reader)
                    }
                }
                3 -> {
                    result3 = totalsAdapter.fromJson(reader)
                    if (result3 == null) {
                        // Error messages give the property name first and the JSON key second; the
                        // two differ only for orderTotals and "totals".
                        throw Util.unexpectedNull("orderTotals", "totals", reader)
                    }
                }
                4 -> {
                    result4 = orderTypeAdapter.fromJson(reader)
                    if (result4 == null) {
                        throw Util.unexpectedNull("orderType", "orderType", reader)
                    }
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5, the parameter position of status: -1 AND 0xFFFFFFDF gives
                    // 0xFFFFFFDF. The bit is cleared even for a JSON null, so that null is kept
                    // instead of the default.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                // payment has no mask bit, so an absent key and a JSON null both leave result6
                // null, which is passed as is.
                6 -> result6 = paymentAdapter.fromJson(reader)
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7, the position of couponCode; once both tracked keys are read
                    // the mask is 0xFFFFFF5F.
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: use the primary constructor
        if (mask == 0xFFFFFF5F.toInt()) {
            // Only 0xFFFFFF5F gets here. JSON with status but no couponCode ends at 0xFFFFFFDF and
            // takes the fallback. These checks smart-cast the required slots for the direct call.
            if (result0 == null) {
                throw Util.missingProperty("orderNumber", "orderNumber", reader)
            }

            if (result1 == null) {
                throw Util.missingProperty("clientName", "clientName", reader)
            }

            if (result2 == null) {
                throw Util.missingProperty("creationDate", "creationDate", reader)
            }

            if (result3 == null) {
                throw Util.missingProperty("orderTotals", "totals", reader)
            }

            if (result4 == null) {
                throw Util.missingProperty("orderType", "orderType", reader)
            }

            return OrderResponse(
                orderNumber = result0,
                clientName = result1,
                creationDate = result2,
                orderTotals = result3,
                orderType = result4,
                status = result5,
                payment = result6,
                couponCode = result7
            )
        } else {
            // Some defaulted properties were missing: use the synthetic defaults constructor
            val localConstructor: Constructor<OrderResponse> = this.constructorRef
                ?: OrderResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, DateResponse::class.java, TotalsResponse::class.java,
                    OrderType::class.java, String::class.java, PaymentResponse::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The types above must match the synthetic constructor exactly, ending with
                    // the int mask and the marker class, or getDeclaredConstructor throws
                    // NoSuchMethodException.
                    this.constructorRef = it
                }
            // Set bits in mask select defaults: with 0xFFFFFFDF, bit 7 is still set, so couponCode
            // takes its default while status receives result5. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(result0 ?: throw Util.missingProperty("orderNumber",
                "orderNumber", reader), result1 ?: throw Util.missingProperty("clientName", "clientName",
                reader), result2 ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                result3 ?: throw Util.missingProperty("orderTotals", "totals", reader),
                result4 ?: throw Util.missingProperty("orderType", "orderType", reader), result5, result6, result7,
                mask, null)
        }
    }

    /**
     * Nullable properties are written through nullableStringAdapter and paymentAdapter. A null
     * OrderResponse throws, so callers wanting null output wrap with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("orderNumber")
            stringAdapter.toJson(writer, value_.orderNumber)
            writer.name("clientName")
            stringAdapter.toJson(writer, value_.clientName)
            writer.name("creationDate")
            dateAdapter.toJson(writer, value_.creationDate)
            writer.name("totals")
            totalsAdapter.toJson(writer, value_.orderTotals)
            writer.name("orderType")
            orderTypeAdapter.toJson(writer, value_.orderType)
            writer.name("status")
            nullableStringAdapter.toJson(writer, value_.status)
            writer.name("payment")
            paymentAdapter.toJson(writer, value_.payment)
            writer.name("couponCode")
            nullableStringAdapter.toJson(writer, value_.couponCode)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderResponse)"
    }
}
