/*
 * Reads and writes CommunityLeaderOrderResponse JSON with Moshi, holding one delegate adapter per
 * property type, with the Boolean and Int adapters shared across fields. fromJson collects values
 * into locals and tracks in a bitmask which defaulted parameters were present. When all of them
 * were present it calls the primary constructor directly. Otherwise it calls the Kotlin synthetic
 * defaults constructor reflectively, so absent properties get their declared defaults. That
 * constructor is looked up once and cached in a volatile field, and toJson writes all eleven keys
 * in a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * ♻️ Class that stringify or parse tho JSON from [CommunityLeaderOrderResponse]
 */
internal class CommunityLeaderOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityLeaderOrderResponse>() {

    /**
     * Position in this list is both the index returned by selectName and the mask bit that index
     * clears: index i clears bit 1 shl i, so status (1) clears 2 and stepperProgress (10) clears
     * 1024.
     */
    private val options =
        JsonReader.Options.of("orderNumber", "status", "deliveryDate", "orders", "totals", "detail", "summary", "hasChanged", "hasPendingStockOutAction", "hasStockOutProducts", "stepperProgress")

    /**
     * The adapter is typed non-null, but a JSON null is turned into an error at the call site in
     * fromJson.
     */
    private val orderNumberAdapter = moshi
        .adapter<String>(String::class.java, emptySet(), "orderNumber")

    private val statusAdapter = moshi
        .adapter<String?>(String::class.java, emptySet(), "status")

    private val deliveryDateAdapter: JsonAdapter<DateResponse> = moshi
        .adapter(DateResponse::class.java, emptySet(), "deliveryDate")

    private val ordersAdapter: JsonAdapter<List<EndUserOrderResponse>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, EndUserOrderResponse::class.java), emptySet(), "endUserOrders")

    private val totalsAdapter: JsonAdapter<TotalsResponse?> = moshi
        .adapter(TotalsResponse::class.java, emptySet(), "totals")

    private val detailAdapter: JsonAdapter<DetailResponse?> = moshi
        .adapter(DetailResponse::class.java, emptySet(), "detail")

    private val summaryAdapter: JsonAdapter<SummaryResponse?> = moshi
        .adapter(SummaryResponse::class.java, emptySet(), "summary")

    /**
     * One Boolean adapter serves hasChanged, hasPendingStockOutAction and hasStockOutProducts; the
     * hasChanged label is only the name given at lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasChanged")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "stepperProgress")

    /**
     * Filled on the first read that misses a defaulted key; volatile so other threads see the
     * cached constructor, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityLeaderOrderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityLeaderOrderResponse)"

    override fun fromJson(reader: JsonReader): CommunityLeaderOrderResponse? {
        reader.beginObject()
        // Initial values are placeholders: a defaulted field's local matters only when its key was
        // read, otherwise its mask bit stays set and the synthetic constructor substitutes the
        // declared default.
        var orderNumber: String? = null
        var status: String? = null
        var deliveryDate: DateResponse? = null
        var orders: List<EndUserOrderResponse>? = null
        var totals: TotalsResponse? = null
        var details: DetailResponse? = null
        var summary: SummaryResponse? = null
        var hasChanged = false
        var hasPendingStockOutActionField = false
        var hasStockOutProductsField = false
        var stepperProgress = 0
        // Starts with all 32 bits set; each defaulted property that is read clears its bit, while
        // bits 1 and 4 (orderNumber, deliveryDate, no defaults) are never cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded along with their full value, so the loop stays
                    // aligned with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property fails at once; an absent key is caught later
                // by missingProperty.
                0 -> orderNumber = orderNumberAdapter.fromJson(reader)
                    ?: throw unexpectedNull("orderNumber", "orderNumber", reader)
                1 -> {
                    // status may be null in JSON and its bit is still cleared, so an explicit null
                    // and an absent key both end up as null.
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> deliveryDate = deliveryDateAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deliveryDate", "deliveryDate", reader)
                3 -> {
                    orders = ordersAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    totals = totalsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    details = detailAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    summary = summaryAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // The Booleans and the Int have defaults but non-null types, so a present null
                    // is rejected rather than replaced by the default.
                    hasChanged = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasChanged", "hasChanged", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    hasPendingStockOutActionField = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasPendingStockOutAction", "hasPendingStockOutAction", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    hasStockOutProductsField = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasStockOutProducts", "hasStockOutProducts", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    stepperProgress = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("stepperProgress", "stepperProgress", reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF805 is -1 with bits 2, 8, 16, 32, 64, 128, 256, 512 and 1024 cleared, meaning all
        // nine defaulted keys were present. For example, JSON with only orderNumber, deliveryDate
        // and status leaves the mask at 0xFFFFFFFD, so the reflective branch runs.
        return if (mask0 == 0xFFFFF805.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CommunityLeaderOrderResponse(
                orderNumber = orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
                status = status,
                deliveryDate = deliveryDate ?: throw missingProperty("deliveryDate", "deliveryDate", reader),
                endUserOrders = orders,
                totals = totals,
                detail = details,
                summary = summary,
                hasChanged = hasChanged,
                hasPendingStockOutAction = hasPendingStockOutActionField,
                hasStockOutProducts = hasStockOutProductsField,
                stepperProgress = stepperProgress,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommunityLeaderOrderResponse> =
                this.constructorRef ?: CommunityLeaderOrderResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, DateResponse::class.java, List::class.java, TotalsResponse::class.java, DetailResponse::class.java, SummaryResponse::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the primary constructor order, then the mask, whose set bits tell
            // the synthetic constructor which parameters take their defaults, then null for the
            // marker; required properties are still checked for absence first.
            localConstructor.newInstance(
                orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
                status,
                deliveryDate ?: throw missingProperty("deliveryDate", "deliveryDate", reader),
                orders,
                totals,
                details,
                summary,
                hasChanged,
                hasPendingStockOutActionField,
                hasStockOutProductsField,
                stepperProgress,
                mask0,
                null
            )
        }
    }

    /**
     * All eleven keys are written in declaration order, defaulted ones included, and null
     * properties are passed to their delegates as null; a null response itself throws and needs
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CommunityLeaderOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        orderNumberAdapter.toJson(writer, value.orderNumber)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("deliveryDate")
        deliveryDateAdapter.toJson(writer, value.deliveryDate)
        // The property endUserOrders is written under the JSON key orders, matching the key
        // fromJson reads.
        writer.name("orders")
        ordersAdapter.toJson(writer, value.endUserOrders)
        writer.name("totals")
        totalsAdapter.toJson(writer, value.totals)
        writer.name("detail")
        detailAdapter.toJson(writer, value.detail)
        writer.name("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.name("hasChanged")
        booleanAdapter.toJson(writer, value.hasChanged)
        writer.name("hasPendingStockOutAction")
        booleanAdapter.toJson(writer, value.hasPendingStockOutAction)
        writer.name("hasStockOutProducts")
        booleanAdapter.toJson(writer, value.hasStockOutProducts)
        writer.name("stepperProgress")
        intAdapter.toJson(writer, value.stepperProgress)
        writer.endObject()
    }
}
