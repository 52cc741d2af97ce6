/*
 * Lists products that can be restocked, showing each product's name and image and styling its row
 * from its availability. RestockProductViewHolder builds its HelpCenterBinding once at creation by
 * finding each required child view. onBindViewHolder then resolves an AvailabilityStatus from the
 * product's availableness key and uses it with the restock quantity to make the row tappable,
 * dimmed or labelled. Taps on an active row go to onProductClick, and taps on a status icon go to
 * onRetry.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.helpcenter.databinding.HelpCenterBinding
import app.orders.AvailabilityStatus
import app.orders.OrderProductAvailability
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.jalridor.android.R

class RestockProductAdapter(
    val onRetry: () -> Unit,
    val onProductClick: (OrderProductAvailability) -> Unit
) : ListAdapter<OrderProductAvailability, RecyclerView.ViewHolder>(RestockProductDiffCallback()) {

    /**
     * The product's uuid decides identity, and equality decides whether the contents changed.
     */
    class RestockProductDiffCallback : DiffUtil.ItemCallback<OrderProductAvailability>() {
        /**
         * Items with matching uuids are the same row even if other fields differ, so those changes
         * are shown as updates in place.
         */
        override fun areItemsTheSame(oldItem: OrderProductAvailability, newItem: OrderProductAvailability): Boolean =
            oldItem.orderProduct.uuid == newItem.orderProduct.uuid

        override fun areContentsTheSame(
            oldItem: OrderProductAvailability,
            newItem: OrderProductAvailability
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Views are looked up in the order availableness, imageView, imageViewIcon, textView_name;
     * bound stays null if any lookup fails, and missingId then names the first view not found.
     */
    inner class RestockProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: HelpCenterBinding

        init {
            // Looks up every required child view and reports the first one that is missing
            var missingId = R.id.availableness
            var bound: HelpCenterBinding? = null
            val availableness = ViewBindings.findChildViewById<TextView>(itemView, R.id.availableness)
            if (availableness != null) {
                missingId = R.id.imageView
                val imageView = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView)
                if (imageView != null) {
                    missingId = R.id.imageViewIcon
                    val imageViewIcon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageViewIcon)
                    if (imageViewIcon != null) {
                        missingId = R.id.textView_name
                        val textViewName = ViewBindings.findChildViewById<TextView>(itemView, R.id.textView_name)
                        if (textViewName != null) {
                            bound = HelpCenterBinding(
                                itemView as ConstraintLayout,
                                availableness,
                                imageView,
                                imageViewIcon,
                                textViewName
                            )
                        }
                    }
                }
            }
            // A null binding means a child view was missing, so construction fails with its
            // resource name instead of leaving the field unset.
            binding = bound ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RestockProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_restock_product, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RestockProductViewHolder).also {
            val item = getItem(position)
            val orderItem = item.orderProduct
            val availability = item.productAvailability
            it.binding.apply {
                textViewName.text = orderItem.name
                // Glide loads the product image into imageView and shows image_not_found when
                // loading fails.
                Glide.with(it.itemView).load(orderItem.imageUrl)
                    .diskCacheStrategy(f6.l_2.a)
                    .error(R.drawable.image_not_found)
                    .into(imageView)

                // Unknown states fall back to the out-of-stock status
                val availabilityStatus =
                    AvailabilityStatus.allStates.find { availability.restockCreationAvailableness == it.key }
                        ?: AvailabilityStatus.OutOfStock

                // The icon is hidden first so that a recycled row shows it only when the branch
                // below turns it on again.
                imageViewIcon.visibility = View.GONE
                // A row is active only when its status is available and the quantity is positive;
                // an available status with quantity 2.0 gets full opacity, no label and a click
                // handler, while the same status with 0.0 is dimmed.
                if (availabilityStatus.available && availability.quantityForRestock > 0.0) {
                    imageView.alpha = 1f
                    root.isEnabled = true
                    textViewName.isEnabled = true
                    availableness.visibility = View.GONE
                    holder.itemView.setDebouncedClickListener { onProductClick(item) }
                } else {
                    // Inactive rows are drawn at 30 percent opacity with root and name disabled;
                    // root is the inflated item view.
                    imageView.alpha = 0.3f
                    root.isEnabled = false
                    textViewName.isEnabled = false
                    // A zero or negative quantity hides the label; only an unavailable status with
                    // a positive quantity shows it, for example quantity 3.0 with a status that is
                    // not available shows that status's label in its own colours.
                    if (availability.quantityForRestock <= 0.0) {
                        availableness.visibility = View.GONE
                    } else {
                        availableness.visibility = View.VISIBLE
                        availableness.setBackgroundResource(availabilityStatus.backgroundColorRes)
                        val textColor = ContextCompat.getColor(root.context, availabilityStatus.textColorRes)
                        availableness.setTextColor(textColor)
                        availableness.setText(availabilityStatus.labelRes)
                        // An icon id of 0 means the status has no icon; otherwise the icon takes
                        // the label's text colour as its tint, and tapping it calls onRetry.
                        if (availabilityStatus.iconRes != 0) {
                            imageViewIcon.visibility = View.VISIBLE
                            imageViewIcon.setImageResource(availabilityStatus.iconRes)
                            imageViewIcon.setColorFilter(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    availabilityStatus.textColorRes
                                )
                            )
                            imageViewIcon.setDebouncedClickListener { onRetry() }
                        } else {
                            imageViewIcon.visibility = View.GONE
                        }
                    }
                }
            }

        }
    }
}
