/*
 * Converts EndUserOrderDetailResponse to and from JSON with Moshi, in the shape of a codegen
 * adapter. Delegate adapters are built once from the Moshi instance, and properties of the same
 * type share one delegate: the non-null String adapter serves orderNumber and clientName, and the
 * nullable one serves every optional text field. fromJson gathers each key into a local and
 * records in a bitmask which defaulted parameters were seen. It then calls either the primary
 * constructor or the Kotlin default-arguments constructor, which is found by reflection and cached
 * in constructorRef. toJson writes every property back under its JSON key.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.orders3.OrderType
import java.lang.reflect.Constructor

class EndUserOrderDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EndUserOrderDetailResponse>() {

    /**
     * The order of keys here fixes the indices that selectName returns, so each branch in fromJson
     * and each mask bit depend on it; a new key needs matching changes in both places.
     */
    private val options = JsonReader.Options.of(
        "orderNumber", "leadOrderNumber", "clientName", "clientPhone",
        "creationDate", "deliveryDate", "products", "totals",
        "orderType", "isSubjectToChange", "status", "leadOrderStatus",
        "payment", "couponCode", "disableComplaintCreation",
        "hasPendingStockOutAction"
    )

    private val orderNumberAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderNumber")

    private val leadOrderNumberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "leaderOrderNumber")

    private val creationDateAdapter: JsonAdapter<DateResponse> =
        moshi.adapter(DateResponse::class.java, emptySet(), "creationDate")

    private val deliveryDateAdapter: JsonAdapter<DateResponse?> =
        moshi.adapter(DateResponse::class.java, emptySet(), "deliveryDate")

    private val productsAdapter =
        moshi.adapter<List<OrderProductResponse>>(
            Types.newParameterizedType(List::class.java, OrderProductResponse::class.java),
            emptySet(),
            "orderProducts"
        )

    private val totalsAdapter: JsonAdapter<TotalsResponse> =
        moshi.adapter(TotalsResponse::class.java, emptySet(), "orderTotals")

    private val orderTypeAdapter: JsonAdapter<OrderType> =
        moshi.adapter(OrderType::class.java, emptySet(), "orderType")

    private val subjectToChangeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSubjectToChange")

    private val paymentAdapter: JsonAdapter<PaymentResponse?> =
        moshi.adapter(PaymentResponse::class.java, emptySet(), "payment")

    /**
     * Shared by both nullable flags, disableComplaintCreation and hasPendingStockOutAction.
     */
    private val disableComplaintCreationAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "disableComplaintCreation")

    @Volatile
    private var constructorRef: Constructor<EndUserOrderDetailResponse>? = null

    override fun fromJson(reader: JsonReader): EndUserOrderDetailResponse {
        reader.beginObject()
        // All 32 bits start set, meaning use the default for that parameter, and a bit is cleared
        // when its key is read. Only bits 10, 11, 13 and 14 are ever cleared, matching the
        // positions of status, leadOrderStatus, couponCode and disableComplaintCreation, the only
        // parameters with defaults.
        var mask = 0xFFFFFFFF.toInt()

        // Each local stays null until its key is read, so null may mean either absent or explicit
        // JSON null; required fields tell these apart by throwing unexpectedNull on read and
        // missingProperty at construction.
        var orderNumber: String? = null
        var leadOrderNumber: String? = null
        var clientName: String? = null
        var clientPhone: String? = null
        var creationDate: DateResponse? = null
        var deliveryDate: DateResponse? = null
        var products: List<OrderProductResponse>? = null
        var totals: TotalsResponse? = null
        var orderType: OrderType? = null
        var subjectToChange: Boolean? = null
        var status: String? = null
        var leadOrderStatus: String? = null
        var payment: PaymentResponse? = null
        var couponCode: String? = null
        var disableComplaintCreation: Boolean? = null
        var hasPendingStockOutAction: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so they are
                    // ignored rather than failing the parse; selectName returns -1 for them.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field fails immediately with unexpectedNull, naming
                // both the Kotlin property and the JSON key.
                0 -> orderNumber = orderNumberAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)

                // Optional fields accept JSON null as a value, so they need no check.
                1 -> leadOrderNumber = leadOrderNumberAdapter.fromJson(reader)

                2 -> clientName = orderNumberAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientName", "clientName", reader)

                3 -> clientPhone = leadOrderNumberAdapter.fromJson(reader)

                4 -> creationDate = creationDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)

                5 -> deliveryDate = deliveryDateAdapter.fromJson(reader)

                6 -> products = productsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderProducts", "products", reader)

                7 -> totals = totalsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderTotals", "totals", reader)

                8 -> orderType = orderTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderType", "orderType", reader)

                9 -> subjectToChange = subjectToChangeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSubjectToChange", "isSubjectToChange", reader)

                10 -> {
                    status = leadOrderNumberAdapter.fromJson(reader)
                    // Clearing bit 10 (0x400) marks status as supplied even when its value is JSON
                    // null, so the constructor receives that null instead of applying the default.
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    leadOrderStatus = leadOrderNumberAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                // payment and hasPendingStockOutAction have no defaults, so they clear no mask bit
                // and are passed as null when absent.
                12 -> payment = paymentAdapter.fromJson(reader)

                13 -> {
                    couponCode = leadOrderNumberAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    disableComplaintCreation = disableComplaintCreationAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }

                15 -> hasPendingStockOutAction = disableComplaintCreationAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask == -27649) {
            // No defaults are needed on this path. Required locals that were never read are still
            // null here and trigger missingProperty.
            return EndUserOrderDetailResponse(
                orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
                leadOrderNumber,
                clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
                clientPhone,
                creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                deliveryDate,
                products ?: throw Util.missingProperty("orderProducts", "products", reader),
                totals ?: throw Util.missingProperty("orderTotals", "totals", reader),
                orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
                subjectToChange ?: throw Util.missingProperty("isSubjectToChange", "isSubjectToChange", reader),
                status,
                leadOrderStatus,
                payment,
                couponCode,
                disableComplaintCreation,
                hasPendingStockOutAction
            )
        }

        // Reflection resolves the synthetic constructor that Kotlin emits for default arguments.
        // Its parameters are the 16 property types, using primitive boolean for the non-null flag
        // and boxed Boolean for the nullable ones, followed by the int mask and
        // DefaultConstructorMarker. Any mismatch with the data class's parameter list makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val ctor = constructorRef ?: EndUserOrderDetailResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            DateResponse::class.java, DateResponse::class.java,
            List::class.java, TotalsResponse::class.java,
            OrderType::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java,
            PaymentResponse::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: if only couponCode is missing, the mask is -1 with bits 10, 11 and 14 cleared,
        // giving -19457. Bit 13 stays set, so the constructor fills couponCode with its default of
        // null. The trailing null fills the marker slot.
        return ctor.newInstance(
            orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            leadOrderNumber,
            clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
            clientPhone,
            creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
            deliveryDate,
            products ?: throw Util.missingProperty("orderProducts", "products", reader),
            totals ?: throw Util.missingProperty("orderTotals", "totals", reader),
            orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
            subjectToChange ?: throw Util.missingProperty("isSubjectToChange", "isSubjectToChange", reader),
            status,
            leadOrderStatus,
            payment,
            couponCode,
            disableComplaintCreation,
            hasPendingStockOutAction,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EndUserOrderDetailResponse?) {
        // A null value is rejected; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written in declaration order. Nullable ones pass null to their
        // delegate, and whether that null is emitted depends on the writer's serializeNulls
        // setting.
        writer.name("orderNumber"); orderNumberAdapter.toJson(writer, value.orderNumber)
        writer.name("leadOrderNumber"); leadOrderNumberAdapter.toJson(writer, value.leaderOrderNumber)
        writer.name("clientName"); orderNumberAdapter.toJson(writer, value.clientName)
        writer.name("clientPhone"); leadOrderNumberAdapter.toJson(writer, value.clientPhone)
        writer.name("creationDate"); creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("deliveryDate"); deliveryDateAdapter.toJson(writer, value.deliveryDate)
        writer.name("products"); productsAdapter.toJson(writer, value.orderProducts)
        writer.name("totals"); totalsAdapter.toJson(writer, value.orderTotals)
        writer.name("orderType"); orderTypeAdapter.toJson(writer, value.orderType)
        writer.name("isSubjectToChange"); subjectToChangeAdapter.toJson(writer, value.isSubjectToChange)
        writer.name("status"); leadOrderNumberAdapter.toJson(writer, value.status)
        writer.name("leadOrderStatus"); leadOrderNumberAdapter.toJson(writer, value.leadOrderStatus)
        writer.name("payment"); paymentAdapter.toJson(writer, value.payment)
        writer.name("couponCode"); leadOrderNumberAdapter.toJson(writer, value.couponCode)
        writer.name("disableComplaintCreation"); disableComplaintCreationAdapter.toJson(writer, value.disableComplaintCreation)
        writer.name("hasPendingStockOutAction"); disableComplaintCreationAdapter.toJson(writer, value.hasPendingStockOutAction)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(EndUserOrderDetailResponse)"
}
