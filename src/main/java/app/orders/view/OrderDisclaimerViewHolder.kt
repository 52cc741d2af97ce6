/*
 * RecyclerView holder for an order summary row with a disclaimer banner, an earnings block, a
 * client details label and a status text. Construction looks up each required view by ID and
 * builds an OrderSummaryBinding2, whose disclaimer part is a TextViewHolder over a FrameLayout and
 * its text view. It then stores the compound drawables that text view was inflated with. bind sets
 * the banner from resource IDs for each item, and DisclaimerClickHandler calls clickListener when
 * it is set.
 */
package app.orders.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.restock.databinding.OrderSummaryBinding2
import com.bumptech.glide.g_2
import com.jalridor.android.R
import ui.bindings.TextViewHolder

class OrderDisclaimerViewHolder(
    view: View,
    val clickListener: ((String) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    val binding: OrderSummaryBinding2

    // Binds the item views, failing with the ID of the first missing one
    init {
        // Lookups run in this fixed order and stop at the first null. For example, if
        // imageView_earnings is absent, missingId stays imageView_earnings and no later ID is
        // checked.
        var missingId = R.id.content_order_detail_disclaimer
        var viewBinding: OrderSummaryBinding2? = null
        val disclaimerView = g_2.z<View>(view, R.id.content_order_detail_disclaimer)
        if (disclaimerView != null) {
            // The disclaimer container is cast to FrameLayout; a view of another type throws
            // ClassCastException here.
            val disclaimerLayout = disclaimerView as FrameLayout
            // The disclaimer text is looked up inside the container, not the row. If it is absent,
            // the holder throws at once with that view's own ID instead of going through
            // missingId.
            val disclaimerText = g_2.z(disclaimerView, R.id.textView_order_disclaimer) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        disclaimerView.resources.getResourceName(R.id.textView_order_disclaimer)
                )
            val disclaimerBinding = TextViewHolder(disclaimerLayout, disclaimerText)
            missingId = R.id.imageView_earnings
            val earningsImage = g_2.z(view, R.id.imageView_earnings) as ImageView?
            if (earningsImage != null) {
                missingId = R.id.layout_earnings
                val earningsLayout = g_2.z(view, R.id.layout_earnings) as ConstraintLayout?
                if (earningsLayout != null) {
                    missingId = R.id.textView_client_details_label
                    val clientDetailsLabel = g_2.z(view, R.id.textView_client_details_label) as TextView?
                    if (clientDetailsLabel != null) {
                        missingId = R.id.textView_earnings_title
                        val earningsTitle = g_2.z(view, R.id.textView_earnings_title) as TextView?
                        if (earningsTitle != null) {
                            missingId = R.id.textView_earnings_value
                            val earningsValue = g_2.z(view, R.id.textView_earnings_value) as TextView?
                            if (earningsValue != null) {
                                missingId = R.id.textView_status
                                val status = g_2.z(view, R.id.textView_status) as TextView?
                                if (status != null) {
                                    viewBinding = OrderSummaryBinding2(
                                        view as ConstraintLayout,
                                        disclaimerBinding,
                                        earningsImage,
                                        earningsLayout,
                                        clientDetailsLabel,
                                        earningsTitle,
                                        earningsValue,
                                        status
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding has to be assigned here, because the iconDrawables initializer below reads it.
        // Kotlin runs init blocks and property initializers in declaration order.
        binding = viewBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    // Drawables the text view was inflated with, restored when the icon is shown.
    private val iconDrawables = (binding.holder as TextViewHolder).textView.compoundDrawablesRelative

    /**
     * Applies one item's banner state: text is a string resource, and backgroundRes is a colour
     * resource resolved with the root layout's context. Each call sets the text, background, icon,
     * clickability and visibility, so a recycled holder keeps none of these from its previous
     * item.
     */
    fun bind(
        @StringRes text: Int,
        showIcon: Boolean,
        @ColorRes backgroundRes: Int,
        showOrderStatusLabel: Boolean
    ) {
        with(binding) {
            val holder = holder as TextViewHolder
            holder.textView.setText(text)
            holder.root.setBackgroundColor(
                ContextCompat.getColor(
                    rootLayout.context,
                    backgroundRes
                )
            )
            // Drawables are cleared when the icon is hidden and restored to the inflated ones
            // otherwise, so a reused holder shows the right state.
            if (!showIcon) {
                // The icons are not lost here, because iconDrawables was filled at construction,
                // before any bind cleared them.
                holder.textView.setCompoundDrawables(null, null, null, null)
            } else {
                // compoundDrawablesRelative holds start, top, end and bottom at indices 0 to 3,
                // the same order as this call's arguments.
                holder.textView.setCompoundDrawablesRelative(
                    iconDrawables[0],
                    iconDrawables[1],
                    iconDrawables[2],
                    iconDrawables[3]
                )
            }
            // When this is false, taps on the banner root no longer perform its click, so
            // clickListener is not reached through DisclaimerClickHandler.
            holder.root.isClickable = showOrderStatusLabel
            // bind always leaves the banner visible, whatever visibility it had before.
            holder.root.visibility = View.VISIBLE
        }
    }
}
