/*
 * Renders an order's detail screen as a RecyclerView list of mixed rows, each an OrderDetail
 * subtype. getItemViewType maps each subtype to an integer view type, and onCreateViewHolder
 * builds the matching layout and holder for that type. onBindViewHolder then casts the holder and
 * the item back by the same type and fills in the views. The two constructor callbacks are handed
 * to the header and earnings holders. Because holders are recycled, binding sets visibility
 * explicitly for most optional views on every pass. The list is diffed with OrderItemDiffCallback
 * when ListAdapter receives a new list.
 */
package app.orders.ui

import android.graphics.Color
import android.graphics.Paint
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.u0
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.orders.view.ClientViewHolder
import app.orders.view.DisclaimerClickHandler
import app.orders.view.OrderDisclaimerViewHolder
import app.orders.view.PhoneClickHandler
import app.orders3.OrderStatus2 as OrderStatus
import app.orders4.orderStatusLabel
import app.orders4.paymentMethodLabelRes
import app.restock.databinding.ItemOrderSummaryBinding
import app.restock.databinding.ProductsLabelBinding
import app.restock.databinding.RestockItemBinding
import app.ui.actions.setDebouncedClickListener
import com.jalridor.android.R
import app.orders5.OrderDetail as OrderDetailTypes
import java.util.Locale
import ui.bindings.TextViewHolder
import v2.ContextColors

/**
 * The adapter never calls onHeaderAction or onEarningsAction itself. It only passes them to each
 * ClientViewHolder and OrderDisclaimerViewHolder it creates.
 */
class OrderDetailAdapter(
    val onHeaderAction: (String) -> Unit,
    val onEarningsAction: (String) -> Unit
) : ListAdapter<OrderDetailTypes, RecyclerView.ViewHolder>(OrderItemDiffCallback()) {
    
    /**
     * These view-type ids are shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     * All three must use the same mapping, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    companion object {
        private const val VIEW_TYPE_INFO = 0
        private const val VIEW_TYPE_LABEL = 1
        private const val VIEW_TYPE_PRODUCT = 2
        private const val VIEW_TYPE_SUMMARY = 3
        private const val VIEW_TYPE_DISCLAIMER = 4
    }
    
    /**
     * OrderEarnings rows use the disclaimer type. Any other OrderDetail subtype not listed here
     * throws, so a new subtype needs an entry in all three when blocks.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OrderDetailTypes.OrderInfo -> VIEW_TYPE_INFO
            is OrderDetailTypes.ProductLabel -> VIEW_TYPE_LABEL
            is OrderDetailTypes.OrderProduct -> VIEW_TYPE_PRODUCT
            is OrderDetailTypes.OrderSummary -> VIEW_TYPE_SUMMARY
            is OrderDetailTypes.OrderEarnings -> VIEW_TYPE_DISCLAIMER
            else -> throw IllegalArgumentException()
        }
    }
    
    /**
     * Only ids returned by getItemViewType should arrive here, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INFO -> {
                val binding = u0.o(parent, R.layout.item_order_header, parent, false)
                ClientViewHolder(binding, onHeaderAction)
            }
            VIEW_TYPE_LABEL -> {
                val binding = u0.o(parent, R.layout.item_order_products_label, parent, false)
                LabelViewHolder(binding)
            }
            VIEW_TYPE_PRODUCT -> {
                val binding = u0.o(parent, R.layout.item_order_products, parent, false)
                ProductViewHolder(binding)
            }
            VIEW_TYPE_SUMMARY -> {
                val binding = u0.o(parent, R.layout.item_order_summary, parent, false)
                SummaryViewHolder(binding)
            }
            VIEW_TYPE_DISCLAIMER -> {
                val binding = u0.o(parent, R.layout.item_order_earnings, parent, false)
                OrderDisclaimerViewHolder(binding, onEarningsAction)
            }
            else -> throw IllegalArgumentException()
        }
    }
    
    /**
     * Switches on the holder's own view type, then casts the item at the same position to the
     * matching subtype. This is sound only because both come from getItemViewType for that
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_INFO -> {
                val infoHolder = holder as ClientViewHolder
                val info = getItem(position) as OrderDetailTypes.OrderInfo
                val context = infoHolder.binding.root.context
                
                // Canceled and rejected orders count as altered. For them the delivery date is
                // hidden even when present. Example: a non-blank date with CONFIRMED is VISIBLE,
                // while a blank date or a CANCELED status is GONE.
                val isAltered = info.status == OrderStatus.CANCELED || info.status == OrderStatus.REJECTED
                val showDeliveryDate = !info.deliveryDate.isNullOrBlank() && !isAltered
                infoHolder.binding.textViewDeliveryDate.visibility = if (showDeliveryDate) View.VISIBLE else View.GONE
                infoHolder.binding.textViewDeliveryDate.text = context.getString(
                    R.string.order_header_delivery_date_label,
                    info.deliveryDate
                )
                
                infoHolder.binding.textViewClientName.text = context.getString(
                    R.string.order_header_client_name_label,
                    info.clientName
                )
                
                // Visibility uses isNullOrEmpty, so a whitespace-only number is still shown. The
                // view displays the number formatted for the default locale's country, while
                // PhoneClickHandler receives the raw unformatted string.
                val hasPhone = !info.clientPhone.isNullOrEmpty()
                infoHolder.binding.textViewClientPhone.visibility = if (hasPhone) View.VISIBLE else View.GONE
                
                info.clientPhone?.let { phone ->
                    val formattedPhone = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country)
                    infoHolder.binding.textViewClientPhone.text = formattedPhone
                    infoHolder.binding.textViewClientPhone.setDebouncedClickListener(PhoneClickHandler(infoHolder, phone))
                }
                
                // The label is reset to GONE first, so a recycled row whose new item has no
                // payment type does not keep the previous label visible.
                infoHolder.binding.textViewPaymentType.visibility = View.GONE
                info.paymentType?.let { paymentType ->
                    infoHolder.binding.textViewPaymentType.text = context.getString(paymentMethodLabelRes(paymentType))
                    infoHolder.binding.textViewPaymentType.visibility = View.VISIBLE
                }
            }
            VIEW_TYPE_LABEL -> {
                val labelHolder = holder as LabelViewHolder
                val label = getItem(position) as OrderDetailTypes.ProductLabel
                labelHolder.binding.productsLabelText.text = label.description
            }
            VIEW_TYPE_PRODUCT -> {
                val productHolder = holder as ProductViewHolder
                val product = getItem(position) as OrderDetailTypes.OrderProduct

                // For stockout items, the quantity text set here is overwritten further down.
                productHolder.binding.textViewName.text = product.name
                productHolder.binding.textViewQuantity.text = product.quantity
                productHolder.binding.textViewPrice.text = product.price
                productHolder.binding.textViewOriginalPrice.text = product.originalPrice
                productHolder.binding.textViewOriginalQuantity.text = product.originalQuantity
                productHolder.binding.textViewDetail.text = product.contentDescription

                // Sold out means rawQuantity is exactly 0.0, and the flags below combine it with
                // the restock and stockout flags. Example: a restock order with rawQuantity 3.0, a
                // non-null originalQuantity and no stockout shows the restock badge and original
                // quantity, and hides price and original price. With rawQuantity 0.0 instead, only
                // the sold-out badge remains visible among these.
                val isSoldOut = product.rawQuantity == 0.0
                val isRestockVisible = product.isRestockOrder && !isSoldOut
                val hasStockoutAction = !product.stockoutAction.isNullOrBlank()
                val shouldHideRestockPrice = product.isRestockOrder || product.isStockoutItem || isSoldOut
                // Original quantity is hidden when it is null, for stockout items, or when sold
                // out. Original price is hidden in those same cases and also for restock orders.
                val shouldHideRestockQuantity = product.originalQuantity == null || product.isStockoutItem || isSoldOut
                val shouldHideSoldOutPrice = product.originalPrice == null || product.isRestockOrder || product.isStockoutItem || isSoldOut
                val shouldShowSoldOutDetail = hasStockoutAction

                productHolder.binding.textViewSoldOut.visibility = if (isSoldOut) View.VISIBLE else View.GONE
                productHolder.binding.textViewRestock.visibility = if (isRestockVisible) View.VISIBLE else View.GONE

                productHolder.binding.textViewPrice.visibility =
                    if (shouldHideRestockPrice) View.GONE else View.VISIBLE
                productHolder.binding.textViewOriginalPrice.visibility =
                    if (shouldHideSoldOutPrice) View.GONE else View.VISIBLE
                productHolder.binding.textViewOriginalQuantity.visibility =
                    if (shouldHideRestockQuantity) View.GONE else View.VISIBLE

                // A stockout action replaces the sold-out and restock badges and strikes through the original quantity
                if (shouldShowSoldOutDetail) {
                    productHolder.binding.textViewStockoutAction.text = product.stockoutAction
                    // Color.parseColor throws when stockoutColor is not a parseable color string.
                    // A non-blank stockoutAction therefore needs a valid color alongside it.
                    productHolder.binding.textViewStockoutAction.setTextColor(Color.parseColor(product.stockoutColor))
                    productHolder.binding.textViewStockoutAction.visibility = View.VISIBLE
                    productHolder.binding.textViewSoldOut.visibility = View.GONE
                    productHolder.binding.textViewRestock.visibility = View.GONE
                    // The strike-through bit is OR-ed in and masked out rather than assigning
                    // paintFlags outright, which keeps the view's other paint flags. The else
                    // branch clears the bit so a recycled row does not carry it over.
                    productHolder.binding.textViewOriginalQuantity.paintFlags =
                        productHolder.binding.textViewOriginalQuantity.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    productHolder.binding.textViewStockoutAction.visibility = View.GONE
                    productHolder.binding.textViewOriginalQuantity.paintFlags =
                        productHolder.binding.textViewOriginalQuantity.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }

                // This runs after the stockout block. For items that are not stockout items, it
                // hides the action label again even when stockoutAction is non-blank. In that case
                // the badges stay hidden and the strike-through stays applied.
                if (product.isStockoutItem) {
                    productHolder.binding.textViewQuantity.text = product.stockoutActionQuantity
                } else {
                    productHolder.binding.textViewQuantity.text = product.quantity
                    productHolder.binding.textViewStockoutAction.visibility = View.GONE
                }
            }
            VIEW_TYPE_SUMMARY -> {
                val summaryHolder = holder as SummaryViewHolder
                val summary = getItem(position) as OrderDetailTypes.OrderSummary
                (summaryHolder.binding.textViewTotalValue as TextView).text = summary.orderTotal
                // Subtotal, discount and their two labels are shown or hidden together, depending
                // only on hasDiscount. The total is always shown.
                summaryHolder.binding.textViewSubtotalValue.text = summary.orderSubTotal
                summaryHolder.binding.textViewOrderDiscount.text = summary.discount
                summaryHolder.binding.textViewOrderDiscount.visibility = if (summary.hasDiscount) View.VISIBLE else View.GONE
                summaryHolder.binding.textViewSubtotalValue.visibility = if (summary.hasDiscount) View.VISIBLE else View.GONE
                summaryHolder.binding.textViewSubtotalLabel.visibility = if (summary.hasDiscount) View.VISIBLE else View.GONE
                summaryHolder.binding.textViewDiscountsLabel.visibility = if (summary.hasDiscount) View.VISIBLE else View.GONE
            }
            VIEW_TYPE_DISCLAIMER -> {
                val earningsHolder = holder as OrderDisclaimerViewHolder
                val disclaimer = getItem(position) as OrderDetailTypes.OrderEarnings
                val context = earningsHolder.binding.root.context
                
                val isAltered = disclaimer.status == OrderStatus.CANCELED || disclaimer.status == OrderStatus.REJECTED
                // The canceled background, colors, label and icon are applied only when earnings
                // are visible and the order is canceled or rejected. In other cases these views
                // are not touched here.
                if (disclaimer.isEarningsVisible) {
                    earningsHolder.binding.textViewPrice.text = disclaimer.earnings
                    if (isAltered) {
                        earningsHolder.binding.layoutEarnings.setBackgroundResource(com.jalridor.android.R.color.french_rose_20_alpha)
                        val color = ContextColors.getColor(earningsHolder.binding.root.context, com.jalridor.android.R.color.french_rose)
                        earningsHolder.binding.textViewEarningsLabel.setTextColor(color)
                        earningsHolder.binding.textViewPrice.setTextColor(color)
                        earningsHolder.binding.textViewEarningsLabel.setText(com.jalridor.android.R.string.order_header_earnings_canceled_label)
                        earningsHolder.binding.imageViewEarnings.setImageResource(com.jalridor.android.R.drawable.ic_money_bag_canceled)
                    }
                }

                // A null status hides the status text. Otherwise the label is colored by status
                // group: CONFIRMED, PACKED and DELIVERED use aquamarine, REJECTED and CANCELED use
                // red, and every other status uses blue_navy.
                val statusText = disclaimer.status?.let { orderStatusLabel(it, context) }
                
                if (statusText == null) {
                    earningsHolder.binding.textViewStatus.visibility = View.GONE
                } else {
                    earningsHolder.binding.textViewStatus.text = statusText
                    earningsHolder.binding.textViewStatus.visibility = View.VISIBLE
                    earningsHolder.binding.textViewStatus.setTextColor(
                        when (disclaimer.status) {
                            OrderStatus.CONFIRMED, OrderStatus.PACKED, OrderStatus.DELIVERED -> ContextColors.getColor(context, R.color.aquamarine)
                            OrderStatus.REJECTED, OrderStatus.CANCELED -> ContextColors.getColor(context, R.color.red)
                            else -> ContextColors.getColor(context, com.jalridor.android.R.color.blue_navy)
                        }
                    )
                }

                when {
                    // The first matching branch wins, so a restock order gets the restock
                    // disclaimer even when it is also subject to change or canceled. The == true
                    // tests treat a null flag as false.
                    disclaimer.isRestockOrder == true -> {
                        earningsHolder.bind(R.string.order_detail_restock_disclaimer, false, R.color.blue_purpleish, false)
                    }
                    disclaimer.isSubjectToChange == true -> {
                        earningsHolder.bind(R.string.order_detail_alteration_disclaimer, true, R.color.blue_purpleish, true)
                        // The disclaimer click handler is attached only when status is non-null.
                        disclaimer.status?.let { status ->
                            (earningsHolder.binding.contentOrderDetailDisclaimer as TextViewHolder).layoutContainer.setDebouncedClickListener(
                                DisclaimerClickHandler(earningsHolder, status)
                            )
                        }
                    }
                    // This branch is reached only when neither flag is true. If the order is not
                    // altered either, the disclaimer container is hidden.
                    isAltered -> {
                        earningsHolder.bind(R.string.order_detail_canceled_disclaimer, false, R.color.red, false)
                    }
                    else -> {
                        (earningsHolder.binding.contentOrderDetailDisclaimer as TextViewHolder).layoutContainer.visibility = View.GONE
                    }
                }
            }
            else -> throw IllegalArgumentException()
        }
    }
    
    /**
     * Each holder builds its view binding from the row view once, at creation, so onBindViewHolder
     * only assigns values.
     */
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RestockItemBinding.bind(view)
    }

    inner class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemOrderSummaryBinding.bind(view)
    }
    
    inner class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductsLabelBinding = ProductsLabelBinding.bind(view)
    }
    
    /**
     * Both checks use full equality. Any changed field therefore makes DiffUtil treat the row as
     * removed and reinserted, rather than updated in place.
     */
    class OrderItemDiffCallback : DiffUtil.ItemCallback<OrderDetailTypes>() {
        override fun areItemsTheSame(oldItem: OrderDetailTypes, newItem: OrderDetailTypes): Boolean {
            return oldItem == newItem
        }
        
        override fun areContentsTheSame(oldItem: OrderDetailTypes, newItem: OrderDetailTypes): Boolean {
            return oldItem == newItem
        }
    }
}
