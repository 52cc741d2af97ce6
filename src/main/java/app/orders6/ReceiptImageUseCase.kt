/*
 * Renders an order receipt offscreen. It inflates a receipt template with a changed screen
 * density, then fills it from an OrderReceipt: the header, the warning, one row per product, the
 * totals and the coupon. It measures and lays the template out at a fixed width, then draws it
 * either into a one-page PdfDocument or into a Bitmap. The input must be an OrderReceipt and the
 * context an f_2, or the casts throw. All text and visibility changes must come before measuring,
 * and measuring and layout must come before drawing, or the drawn size will not match the content.
 */
package app.orders6

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.f_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.optional.Either
import app.orders.OrderReceipt
import com.jalridor.android.R
import er.q_2

class ReceiptImageUseCase(private val context: Context) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        input as OrderReceipt
        // The context must be an f_2; any other Context throws ClassCastException here.
        val activity = context as f_2
        val currentDensity = 95200
        val cfg = Configuration(activity.resources.configuration)
        // The template width dimension is turned from pixels back into dp and truncated to an Int,
        // and 95200 is divided by it, so a wider dimension gives a lower densityDpi. For a 560 dp
        // dimension the result is 95200 / 560 = 170. The dimension must be at least 1 dp; below
        // that the divisor becomes 0 and the integer division throws.
        cfg.densityDpi = currentDensity / (activity.resources.getDimension(R.dimen.width_receipt_template_layout_normal_100)
                / activity.resources.displayMetrics.density).toInt()
        // Inflating through a context built from the changed configuration makes dp sizes in both
        // templates resolve at the overridden density. Strings still come from the original
        // context through getString.
        val inflater = LayoutInflater.from(activity)
                .cloneInContext(activity.createConfigurationContext(cfg))

        // Inflated without a parent, so the root is only measured and drawn offscreen and is never
        // attached to a window.
        val receiptView = inflater.inflate(R.layout.receipt_template, null, false)
        val groupCoupon = receiptView.requireChild<Group>(R.id.coupon_group)
        // Lookups whose results are not kept still make the method throw if the template lacks
        // that view, so the template must contain every listed id.
        receiptView.requireChild<TextView>(R.id.coupon_label)
        val textViewCouponValue = receiptView.requireChild<TextView>(R.id.coupon_value)
        receiptView.requireChild<View>(R.id.first_separator)
        receiptView.requireChild<ImageView>(R.id.ic_money_bag)
        receiptView.requireChild<View>(R.id.last_separator)
        receiptView.requireChild<ImageView>(R.id.logoImageView)
        val linearLayoutItems = receiptView.requireChild<LinearLayout>(R.id.order_items_container)
        receiptView.requireChild<TextView>(R.id.subtotal)
        val textViewSubtotalValue = receiptView.requireChild<TextView>(R.id.subtotal_value)
        val textViewClientName = receiptView.requireChild<TextView>(R.id.textView_client_name)
        val textViewDeliveryDate = receiptView.requireChild<TextView>(R.id.textView_delivery_date)
        val textViewEarningsTitle = receiptView.requireChild<TextView>(R.id.textView_earnings_title)
        val textViewOrderNumber = receiptView.requireChild<TextView>(R.id.textView_order_number)
        val textViewOrderWarning = receiptView.requireChild<TextView>(R.id.textView_order_warning)
        val textViewPayToLeaderLabel = receiptView.requireChild<TextView>(R.id.textView_pay_to_leader_label)
        val textViewPayToLeaderValue = receiptView.requireChild<TextView>(R.id.textView_pay_to_leader_value)
        val textViewTotal = receiptView.requireChild<TextView>(R.id.textView_total)
        receiptView.requireChild<View>(R.id.view)
        // The template root must be a ConstraintLayout, or this cast throws.
        val constraintLayoutRoot = receiptView as ConstraintLayout

        textViewClientName.text = input.clientName
        textViewDeliveryDate.text = context.getString(R.string.order_receipt_header_delivery_date, input.deliveryDate)
        textViewOrderNumber.text = context.getString(R.string.order_receipt_header_order_number, input.orderNumberFormatted)
        textViewTotal.text = input.orderTotal
        // Online payment selects a different earnings title; the same flag later picks the
        // pay-to-leader label.
        val earningsText = when {
            input.isOnlinePayment -> context.getString(R.string.order_receipt_online_payment_to_leader)
            else -> context.getString(R.string.order_receipt_payment_to_leader)
        }
        textViewEarningsTitle.text = earningsText

        //order warning
        when {
            // Restock orders get the restock disclaimer and lose any compound drawables. Other
            // orders get the alteration disclaimer and keep the layout's drawables.
            input.isRestockOrder -> {
                textViewOrderWarning.text = context.getString(R.string.order_detail_restock_disclaimer)
                textViewOrderWarning.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            else -> textViewOrderWarning.text = context.getString(R.string.order_detail_alteration_disclaimer)
        }
        // The warning shows when either flag is set, even though both branches above always set
        // its text.
        textViewOrderWarning.visibility =
                if (input.isRestockOrder or input.isSubjectToChange) View.VISIBLE else View.GONE


        // Each product gets its own inflated row, added at its index so rows keep the list's
        // order. The row is given full width and content height, because it was inflated without a
        // parent and so has no layout params of its own.
        input.products.forEachIndexed { index, item ->

            val productView = inflater.inflate(R.layout.receipt_product_template, null, false)
            productView.requireChild<Barrier>(R.id.barrier)
            val textViewName = productView.requireChild<TextView>(R.id.textView_name)
            val textViewOriginalPrice = productView.requireChild<TextView>(R.id.textView_original_price)
            val textViewOriginalQuantity = productView.requireChild<TextView>(R.id.textView_original_quantity)
            val textViewPrice = productView.requireChild<TextView>(R.id.textView_price)
            val textViewQuantity = productView.requireChild<TextView>(R.id.textView_quantity)
            val textViewRestock = productView.requireChild<TextView>(R.id.textView_restock)
            val textViewSoldOut = productView.requireChild<TextView>(R.id.textView_sold_out)
            val productLayout = productView as ConstraintLayout

            textViewName.text = item.name
            textViewQuantity.text = item.quantity
            textViewPrice.text = item.price
            textViewOriginalPrice.text = item.originalPrice

            textViewOriginalQuantity.text = item.originalQuantity
            // The comparison is exact: only a raw quantity of exactly 0.0 counts as sold out.
            val isWildSold = item.rawQuantity == 0.0
            val isRestock = input.isRestockOrder && !isWildSold

            // Worked cases: a restock order with rawQuantity 2.0 shows the restock label and hides
            // both prices. A normal order with rawQuantity 0.0 shows sold out and hides both
            // prices and the original quantity. A normal order with rawQuantity 3.0 and a non-null
            // originalPrice shows the price and the struck-through original price.
            val hidePrice = input.isRestockOrder || isWildSold
            val wildSoldAndRepairedHidePrice = input.isRestockOrder || (item.originalPrice == null) || isWildSold
            val wildSoldHideQuantity = (item.originalQuantity == null) || isWildSold

            textViewSoldOut.visibility = if (isWildSold) View.VISIBLE else View.GONE
            textViewRestock.visibility = if (isRestock) View.VISIBLE else View.GONE
            textViewPrice.visibility = if (hidePrice) View.GONE else View.VISIBLE
            textViewOriginalPrice.visibility = if (wildSoldAndRepairedHidePrice) View.GONE else View.VISIBLE
            textViewOriginalQuantity.visibility = if (wildSoldHideQuantity) View.GONE else View.VISIBLE
            // Assigning rather than adding the flag leaves the strike-through as the label's only
            // paint flag.
            textViewOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            linearLayoutItems.addView(productLayout, index, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val payToLeaderLabelText = when {
            input.isOnlinePayment -> context.getString(R.string.order_receipt_online_payment_to_leader_label)
            else -> context.getString(R.string.order_receipt_payment_to_leader_label)
        }

        textViewPayToLeaderLabel.text = payToLeaderLabelText
        textViewPayToLeaderValue.text = input.orderTotal
        textViewCouponValue.text = input.orderDiscount
        // The coupon views share one group, so a single visibility change hides them all when the
        // discount text is empty.
        groupCoupon.visibility = if (input.orderDiscount.isNotEmpty()) View.VISIBLE else View.GONE
        textViewSubtotalValue.text = input.orderSubtotal

        // The width is fixed at exactly 595 px and the height is unspecified, so the receipt grows
        // with its product count. Laying out at the origin then gives every view its position
        // before drawing.
        constraintLayoutRoot.measure(
                View.MeasureSpec.makeMeasureSpec(595, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        constraintLayoutRoot.layout(0, 0, constraintLayoutRoot.measuredWidth, constraintLayoutRoot.measuredHeight)

        // isPdfEnabled chooses the output: a PdfDocument wrapped in Either.Right, or else a Bitmap
        // wrapped in Either.Left, each passed to q_2.m.
        return when {
            input.isPdfEnabled -> {
                val width = constraintLayoutRoot.measuredWidth
                val height = constraintLayoutRoot.measuredHeight

                // One page, numbered 1, sized exactly to the measured view, so the whole receipt
                // fits on it. The document is returned open and unwritten, leaving writing and
                // closing to the receiver.
                val pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()
                val document = PdfDocument()
                val page = document.startPage(pageInfo)
                constraintLayoutRoot.draw(page.canvas)
                document.finishPage(page)

                q_2.m(Either.Right<PdfDocument>(document))
            }
            else -> {
                // The bitmap uses ARGB_8888 at the measured size, and the background drawable, if
                // any, is painted before the view itself.
                val bitmap = Bitmap.createBitmap(constraintLayoutRoot.measuredWidth, constraintLayoutRoot.measuredHeight,
                        Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                constraintLayoutRoot.background?.apply { draw(canvas) }
                constraintLayoutRoot.draw(canvas)

                q_2.m(Either.Left<Bitmap>(bitmap))
            }
        }
    }

    // Finds a required child of an inflated template, failing with the view's resource name when it is missing
    private inline fun <reified T : View> View.requireChild(id: Int): T =
            com.bumptech.glide.g_2.z(this, id) as T?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))


}
