package app.orders4

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.orders3.OrderProduct
import app.orders3.OrderStatus
import app.orders3.OrderStatus2
import app.orders3.PaymentType
import app.orders3.Translation
import com.jalridor.android.R
import kotlin.math.floor
import orders.ui.SupportDialogListener

/** Quantity with its unit: whole numbers drop the decimals; non-weight ("w") purchases use "unid". */
fun formatQuantity(quantity: Double, purchaseType: String, unitOfMeasure: String): String {
    // Whole values print without decimals, so 3.0 gives "3", while 2.5 keeps "2.5" from toString.
    val n = if (quantity == floor(quantity)) String.format("%.0f", quantity) else quantity.toString()
    // Only purchase type "w" uses unitOfMeasure; any other type is counted in units.
    val unit = if (purchaseType == "w") unitOfMeasure else "unid"
    // trimEnd drops the trailing space when the unit is empty, so "3 " becomes "3".
    return listOf(n, unit).joinToString(" ").trimEnd()
}

/** Quantity for an order product; falls back to the original totals' quantity when the quantity is zero. */
fun OrderProduct.formatOrderQuantity(): String {
    val snapshotQuantity = originalTotals?.quantity
    return when {
        // A zero quantity falls back to the original totals, so 0.0 with an original 2.0 and unit
        // "kg" gives "2 kg".
        quantity != 0.0 -> formatQuantity(quantity, purchaseType, unitOfMeasure)
        // Returns an empty string when the quantity is zero and there are no original totals.
        snapshotQuantity != null -> formatQuantity(snapshotQuantity, purchaseType, unitOfMeasure)
        else -> ""
    }
}

/** String resource for the payment method label. */
@StringRes
fun paymentMethodLabelRes(method: PaymentType): Int = when (method) {
    // This when has no else, so adding a PaymentType fails to compile until it is mapped here.
    PaymentType.ONLINE -> R.string.order_payment_online
    PaymentType.CASH -> R.string.order_payment_cash
    PaymentType.PIX -> R.string.order_payment_pix
    PaymentType.PSE -> R.string.order_payment_pse
}

/** String resource for this payment method's label, as [paymentMethodLabelRes] gives it. */
@StringRes
fun PaymentType.getTitleString(): Int = paymentMethodLabelRes(this)

fun orderStatusLabel(status: OrderStatus2, context: Context): String? {
    return when (status) {
        // Confirmed, packed and delivered share one label, and unlisted statuses return null.
        OrderStatus2.CONFIRMED, OrderStatus2.PACKED, OrderStatus2.DELIVERED ->
            context.getString(R.string.order_accepted_status)
        OrderStatus2.REJECTED, OrderStatus2.CANCELED ->
            context.getString(R.string.order_canceled_status)
        else -> null
    }
}

/**
 * Label for a community-leader order status; other statuses render no label.
 */
fun communityOrderStatusLabel(status: OrderStatus, context: Context): String? {
    return when (status) {
        OrderStatus.OPEN -> context.getString(R.string.community_leader_order_status_open_label)
        OrderStatus.CLOSED -> context.getString(R.string.community_leader_order_status_closed_label)
        OrderStatus.DISPATCHED -> context.getString(R.string.community_leader_order_status_dispatched_label)
        OrderStatus.DELIVERED -> context.getString(R.string.community_leader_order_status_delivered_label)
        else -> null
    }
}

/**
 * Shows the order-cancel confirmation dialog.
 */
fun showCancelConfirmation(
    context: Context,
    orderId: String,
    cancelReasons: List<Translation>,
    supportDialogListener: SupportDialogListener,
    isCancel: Boolean,
) {
    val dialogView = AlertDialog.Builder(context, R.style.CustomAlertDialog)
    dialogView.setTitle(R.string.order_cancel_confirmation_title)
    dialogView.setMessage(R.string.order_cancel_confirmation_message)
    // Cancel sits on the negative button, and its listener receives the order id, the reasons and
    // the isCancel flag.
    dialogView.setNegativeButton(
        R.string.order_cancel_confirmation_button,
        CancelConfirmClickListener(
            context,
            orderId,
            cancelReasons,
            supportDialogListener,
            isCancel,
        ),
    )
    // Runs on every dismissal, including after the cancel button is pressed, because button clicks
    // dismiss the dialog.
    dialogView.setOnDismissListener(DismissListener(supportDialogListener))
    dialogView.show()
}
