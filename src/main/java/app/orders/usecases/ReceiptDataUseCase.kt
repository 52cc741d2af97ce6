/*
 * Turns an end user's order detail into the data for its receipt file. n0 reads the receipt-format
 * flag and passes it, with the detail, to receipt. receipt formats every amount with
 * currencyFormat and both dates with dateFormat, builds the product rows and the receipt, and
 * names the file after the order number. The one flag sets both the file extension and the
 * receipt's isPdfEnabled, so the two always agree.
 */
package app.orders.usecases

import android.support.v4.media.b_2
import app.campaign.model.DateObject
import app.contract.ProductFlags
import app.contract.Transformer
import app.country.FileData
import app.orders.GenerateFileData
import app.orders.OrderReceipt
import app.orders.Product
import app.orders.mappers.OrderTexts
import app.orders3.EndUserOrderDetail
import app.orders3.OrderType
import app.orders3.PaymentType
import er.q_2

/**
 * Makes the receipt of an end user's order (the input, an EndUserOrderDetail): its texts, and the
 * file it is to be written to, a PDF when remote config enables PDF receipts, else a JPEG image.
 */
class ReceiptDataUseCase(
    private val currencyFormat: Transformer<Double, String>,
    private val dateFormat: Transformer<DateObject, String>,
    private val flags: ProductFlags
) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        // The cast throws ClassCastException for any other input, so callers must pass the detail
        // itself.
        val detail = input as EndUserOrderDetail
        // isConnected reads the pdf_receipt_enabled flag
        return q_2.from(flags.isConnected().map { pdf -> receipt(detail, pdf) })
    }

    fun receipt(detail: EndUserOrderDetail, pdf: Boolean): GenerateFileData {
        val products = detail.products.map {
            Product(it.name, OrderTexts.quantity(it), it.quantity, currencyFormat.transform(it.clientPayment),
                    OrderTexts.originalQuantity(it), OrderTexts.originalPrice(it, currencyFormat), it.contentDescription)
        }
        // A null paymentType counts as not online, and only RESTOCK orders are marked as restock.
        val receipt = OrderReceipt(
                orderNumberFormatted = detail.orderNumber,
                clientName = detail.clientName,
                deliveryDate = OrderTexts.date(detail.deliveryDate, detail.timeZoneDeliveryDate, dateFormat),
                creationDate = OrderTexts.date(detail.creationDate, detail.timezoneCreationDate, dateFormat),
                orderSubtotal = currencyFormat.transform(detail.subtotal),
                orderDiscount = currencyFormat.transform(detail.discount),
                orderTotal = currencyFormat.transform(detail.clientPayment),
                products = products,
                isSubjectToChange = detail.isSubjectToChange,
                isRestockOrder = detail.orderType == OrderType.RESTOCK,
                isOnlinePayment = detail.paymentType != null && detail.paymentType != PaymentType.CASH,
                isPdfEnabled = pdf)
        // The if-expression is the last operand of the concatenation, so order "123" gives
        // "receipt_123.pdf" with the flag on and "receipt_123.jpg" with it off.
        val name = "receipt_" + detail.orderNumber + if (pdf) ".pdf" else ".jpg"
        return GenerateFileData(FileData(name = name), receipt)
    }
}
