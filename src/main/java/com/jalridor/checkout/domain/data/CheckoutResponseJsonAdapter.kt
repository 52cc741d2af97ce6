/*
 * Converts CheckoutResponse to and from a JSON object with six required keys, mixing snake_case
 * names with the camelCase "communityLeadName". One String adapter serves all four text fields,
 * while the date and the totals go through the DateResponse and PricesResponse adapters that Moshi
 * supplies. Reading collects each value into a nullable local, skips unknown keys, and builds the
 * response only after the object closes. Writing always emits the six keys in declaration order.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutResponse>() {

    /**
     * Each name's position is the index that selectName returns, so "order_identifier" maps to
     * branch 0 and "totals" maps to branch 5; this list and the when branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_identifier",
        "community_manager_order_identifier",
        "client_name",
        "communityLeadName",
        "delivery_date",
        "totals"
    )
    /**
     * Shared by orderIdentifier, communityManagerOrderIdentifier, clientName and
     * communityLeadName, since one String adapter fits all four.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderNumber")
    private val deliveryDateAdapter: JsonAdapter<DateResponse> =
        moshi.adapter(DateResponse::class.java, emptySet(), "deliveryDate")
    private val totalsAdapter: JsonAdapter<PricesResponse> =
        moshi.adapter(PricesResponse::class.java, emptySet(), "orderTotals")

    /**
     * Keys may arrive in any order. If a key repeats, the later value replaces the earlier one,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CheckoutResponse {
        reader.beginObject()
        var orderIdentifier: String? = null
        var communityManagerOrderIdentifier: String? = null
        var clientName: String? = null
        var communityLeadName: String? = null
        var deliveryDate: DateResponse? = null
        var totals: PricesResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is consumed with skipName, and its whole value, even a
                    // nested object or array, is consumed with skipValue, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderIdentifier = stringAdapter.fromJson(reader)
                    // Error messages pass the label "orderNumber" alongside the JSON key
                    // "order_identifier", matching the names used in toString.
                    if (orderIdentifier == null) {
                        throw Util.unexpectedNull("orderNumber", "order_identifier", reader)
                    }
                }

                1 -> {
                    communityManagerOrderIdentifier = stringAdapter.fromJson(reader)
                    if (communityManagerOrderIdentifier == null) {
                        throw Util.unexpectedNull(
                            "communityLeaderOrderNumber",
                            "community_manager_order_identifier",
                            reader
                        )
                    }
                }

                2 -> {
                    clientName = stringAdapter.fromJson(reader)
                    if (clientName == null) {
                        throw Util.unexpectedNull("clientName", "client_name", reader)
                    }
                }

                3 -> {
                    communityLeadName = stringAdapter.fromJson(reader)
                    if (communityLeadName == null) {
                        throw Util.unexpectedNull("leaderName", "communityLeadName", reader)
                    }
                }

                4 -> {
                    deliveryDate = deliveryDateAdapter.fromJson(reader)
                    if (deliveryDate == null) {
                        throw Util.unexpectedNull("deliveryDate", "delivery_date", reader)
                    }
                }

                5 -> {
                    totals = totalsAdapter.fromJson(reader)
                    if (totals == null) {
                        throw Util.unexpectedNull("orderTotals", "totals", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for the first absent key in argument order. For
        // example, a body with only "order_identifier" and "client_name" fails on
        // community_manager_order_identifier.
        return CheckoutResponse(
            orderIdentifier ?: throw Util.missingProperty("orderNumber", "order_identifier", reader),
            communityManagerOrderIdentifier
                ?: throw Util.missingProperty(
                    "communityLeaderOrderNumber",
                    "community_manager_order_identifier",
                    reader
                ),
            clientName ?: throw Util.missingProperty("clientName", "client_name", reader),
            communityLeadName ?: throw Util.missingProperty("leaderName", "communityLeadName", reader),
            deliveryDate ?: throw Util.missingProperty("deliveryDate", "delivery_date", reader),
            totals ?: throw Util.missingProperty("orderTotals", "totals", reader)
        )
    }

    /**
     * Writing a null response fails with a NullPointerException; callers that need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_identifier")
        stringAdapter.toJson(writer, value.orderIdentifier)
        writer.name("community_manager_order_identifier")
        stringAdapter.toJson(writer, value.communityManagerOrderIdentifier)
        writer.name("client_name")
        stringAdapter.toJson(writer, value.clientName)
        writer.name("communityLeadName")
        stringAdapter.toJson(writer, value.communityLeadName)
        writer.name("delivery_date")
        deliveryDateAdapter.toJson(writer, value.deliveryDate)
        writer.name("totals")
        totalsAdapter.toJson(writer, value.totals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutResponse)"
}
