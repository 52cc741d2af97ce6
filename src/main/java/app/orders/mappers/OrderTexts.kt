package app.orders.mappers

import app.campaign.model.DateObject
import app.contract.Transformer
import app.orders3.OrderProduct

/**
 * Texts the order mappers share: a product's quantity with its unit, its amounts in the country's
 * currency, and dates given in seconds with their time zone.
 */
object OrderTexts {

    /** A whole quantity shows without decimals: 2.0 kg gives "2 kg", 1.5 kg gives "1.5 kg". */
    @JvmStatic
    fun quantity(quantity: Double, unitOfMeasure: String): String {
        val amount = if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()
        return if (unitOfMeasure.isBlank()) amount else "$amount $unitOfMeasure"
    }

    @JvmStatic
    fun quantity(product: OrderProduct): String = quantity(product.quantity, product.unitOfMeasure)

    /** The original quantity of a product the order changed, or null when it kept its quantity. */
    @JvmStatic
    fun originalQuantity(product: OrderProduct): String? =
        product.originalTotals?.takeIf { it.quantity != product.quantity }?.let { quantity(it.quantity, product.unitOfMeasure) }

    /** The original price of a product the order changed, or null when it kept its price. */
    @JvmStatic
    fun originalPrice(product: OrderProduct, currency: Transformer<Double, String>): String? =
        product.originalTotals?.takeIf { it.clientPayment != product.clientPayment }?.let { currency.transform(it.clientPayment) }

    @JvmStatic
    fun date(date: Long, timeZone: String, dateFormat: Transformer<DateObject, String>): String =
        dateFormat.transform(DateObject(date, timeZone))
}
