/*
 * Shows a category list in a RecyclerView where each CategoriesItem is either a header or a
 * category card. getItemViewType maps the item's subtype to a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder hands the item to that holder's
 * bind, which casts it back to the subtype it expects. Clicks leave the adapter through two
 * constructor callbacks: onItemClick with the tapped category, and onHeaderClick for the header's
 * button. Lists are submitted through ListAdapter and diffed with CategoryDiffCallback.
 */
package app.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui.ProductCardViewHolder
import app.catalog.ui2.CategoriesItem
import app.databinding.TitleValueBinding
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import ui.bindings.TextViewHolder as HomeHeaderBinding

/**
 * The two callbacks are read by the holders, which is why those holders are inner classes of this
 * adapter.
 */
class CategoryAdapter(
    private val onItemClick: ((CategoriesItem.CategoryUiModel) -> Unit),
    private val onHeaderClick: (() -> Unit)
) : ListAdapter<CategoriesItem, RecyclerView.ViewHolder>(CategoryDiffCallback()) {

    /**
     * getItemViewType and onCreateViewHolder must agree on these codes, so a new item kind needs a
     * constant and a branch in both.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_PRODUCT = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so adding a CategoriesItem subtype stops this compiling
        // until it is mapped to a view type.
        return when (getItem(position)) {
            is CategoriesItem.CategoriesHeaderInfo -> VIEW_TYPE_HEADER
            is CategoriesItem.CategoryUiModel -> VIEW_TYPE_PRODUCT
        }
    }

    /**
     * Both holders created below extend ProductCardViewHolder, so this cast holds; the holder's
     * bind then casts the item, which relies on the view type chosen for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductCardViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any code other than the two constants throws, which cannot happen while getItemViewType
        // returns only those two.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // attachToRoot is false because RecyclerView attaches the view itself; parent is
                // passed only so the layout params are resolved.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_categories, parent, false)
                HeaderViewHolder(view)
            }

            VIEW_TYPE_PRODUCT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category, parent, false)
                CategoryViewHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
    }

    inner class CategoryViewHolder(
        itemView: View,
    ): ProductCardViewHolder(itemView) {
        // Looks up the child views, reporting the first one that is missing
        private val binding: TitleValueBinding = run {
            // missingId is advanced before each lookup so the exception names the view that was
            // absent: with the image found and the name missing, it reports
            // textView_category_name.
            var missingId = R.id.image_category
            val imageView = com.bumptech.glide.g_2.z(itemView, R.id.image_category) as ImageView?
            if (imageView != null) {
                missingId = R.id.textView_category_name
                val nameView = com.bumptech.glide.g_2.z(itemView, R.id.textView_category_name) as TextView?
                if (nameView != null) {
                    // The root of item_category must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return@run TitleValueBinding(itemView as ConstraintLayout, imageView, nameView)
                }
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }

        override fun bind(item: CategoriesItem) {
            // Throws ClassCastException if a header item ever reaches this holder.
            item as CategoriesItem.CategoryUiModel
            binding.titleView.text = item.name

            // The corner radius is read in pixels from a dimension resource on each bind and
            // passed to Glide's RoundedCorners transform.
            val radiusList = itemView.context.resources.getDimensionPixelSize(R.dimen.radius_background_small_100)

            // Loading into the same view on rebind replaces the earlier Glide request for it; a
            // failed load shows the image_not_found drawable.
            Glide
                .with(itemView)
                .load(item.image)
                .error(R.drawable.image_not_found)
                .transform(RoundedCorners(radiusList))
                .into(binding.valueView as ImageView)

            // Set on every bind so the lambda captures the item now shown, not one bound earlier
            // to this recycled view.
            itemView.setDebouncedClickListener { onItemClick(item) }
        }
    }

    inner class HeaderViewHolder(
        itemView: View,
    ): ProductCardViewHolder(itemView) {
        // Looks up the child views, reporting the first one that is missing
        private val binding: HomeHeaderBinding = run {
            // Same pattern as the category holder: a missing button reports button_zone_service, a
            // found button with a missing label reports textView_categories_label.
            var missingId = R.id.button_zone_service
            val button = com.bumptech.glide.g_2.z(itemView, R.id.button_zone_service) as MaterialButton?
            if (button != null) {
                missingId = R.id.textView_categories_label
                val labelView = com.bumptech.glide.g_2.z(itemView, R.id.textView_categories_label) as TextView?
                if (labelView != null) {
                    return@run HomeHeaderBinding(button, labelView)
                }
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }

        override fun bind(item: CategoriesItem) {
            item as CategoriesItem.CategoriesHeaderInfo

            binding.textView.text = item.title

            // binding.root is cast to MaterialButton, so whatever the binding exposes as root must
            // be that button or this throws.
            with(binding.root as MaterialButton) {
                this.text = item.serviceZone
                this.setDebouncedClickListener { onHeaderClick() }
            }
        }
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<CategoriesItem>() {
        override fun areItemsTheSame(
            oldItem: CategoriesItem,
            newItem: CategoriesItem
        ): Boolean {
            // Identity uses plain equality, the same test as contents, so an item whose fields
            // change is not matched to its old entry: DiffUtil removes the old one and inserts the
            // new one instead of rebinding in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CategoriesItem,
            newItem: CategoriesItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
