package orderload

import app.country.FileData
import app.orders.OrderReceipt
import io.reactivex.rxjava3.functions.Supplier

/**
 * Once the file is ready, gives the receipt and its file as one pair.
 */
class OrderLoadMapper(
    private val file: FileData,
    private val receipt: OrderReceipt
) : Supplier<Pair<OrderReceipt, FileData>> {

    override fun get(): Pair<OrderReceipt, FileData> = Pair(receipt, file)
}
