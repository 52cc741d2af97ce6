/*
 * Reads and writes CheckoutRequest as a JSON object whose "customer" and "cart" values are handed
 * to the Customer and Cart adapters that the Moshi instance supplies. Reading accepts the keys in
 * any order and skips unknown ones. A repeated key overwrites the earlier value. Both fields are
 * required.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutRequest>() {
    /**
     * Positions 0 and 1 are what selectName returns and what the when branches switch on, so
     * reordering this list without also changing the branches swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer", "cart")
    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java, emptySet(), "customer")
    private val cartAdapter: JsonAdapter<Cart> = moshi.adapter(Cart::class.java, emptySet(), "cart")

    override fun fromJson(reader: JsonReader): CheckoutRequest {
        reader.beginObject()
        var customer: Customer? = null
        var cart: Cart? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    customer = customerAdapter.fromJson(reader)
                    if (customer == null) {
                        throw Util.unexpectedNull("customer", "customer", reader)
                    }
                }

                1 -> {
                    cart = cartAdapter.fromJson(reader)
                    if (cart == null) {
                        throw Util.unexpectedNull("cart", "cart", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing customer or cart is
        // reported once the whole object has been consumed.
        return CheckoutRequest(
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
            cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutRequest)"
}
