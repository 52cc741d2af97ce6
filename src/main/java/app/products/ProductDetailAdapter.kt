/*
 * Builds a product detail screen as a RecyclerView of sections: an image carousel, name and
 * description, prices, a share button, a features heading and one row per feature. getItemViewType
 * maps each ProductDetailItem subtype to one of six view type codes, onCreateViewHolder inflates
 * the layout for that code, and onBindViewHolder passes the item to the holder's bind, which casts
 * it to the subtype it handles. The carousel holder owns a nested ImageSliderAdapter built from
 * the fragment and lifecycleOwner given to this adapter, and the share row reports taps through
 * onShareClick.
 */
package app.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager as z_2
import androidx.lifecycle.Lifecycle as j_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.catalog.dto.ProductDetailImage
import app.catalog.ui.ImageViewHolder2
import app.catalog.ui2.ProductDetailItem
import app.ui.actions.setDebouncedClickListener
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import ui.bindings.ButtonPairHolder
import ui.bindings.EarningsBinding
import ui.bindings.EarningsTextHolder
import ui.bindings.PagerIndicatorViews
import ui.bindings.PriceTextHolder

/**
 * fragment and lifecycleOwner are used only to build each carousel holder's ImageSliderAdapter;
 * onShareClick is called from the share row.
 */
class ProductDetailAdapter (
    private val fragment: z_2,
    private val lifecycleOwner: j_2,
    private val onShareClick: () -> Unit,
) : ListAdapter<ProductDetailItem, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    /**
     * Codes shared by getItemViewType and onCreateViewHolder; each ProductDetailItem subtype maps
     * to exactly one of them.
     */
    companion object {
        const val VIEW_TYPE_IMAGES = 0
        const val VIEW_TYPE_CONTENT = 1
        const val VIEW_TYPE_PRICES = 2
        const val VIEW_TYPE_SHARE = 3
        const val VIEW_TYPE_FEATURES_TITLE = 4
        const val VIEW_TYPE_FEATURES_CONTENT = 5
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch, so a new ProductDetailItem subtype stops this compiling until it gets a
        // view type.
        return when (getItem(position)) {
            is ProductDetailItem.ProductDetailCarousel -> VIEW_TYPE_IMAGES
            is ProductDetailItem.ProductDetailContent -> VIEW_TYPE_CONTENT
            is ProductDetailItem.ProductDetailPrices -> VIEW_TYPE_PRICES
            is ProductDetailItem.ProductDetailShare -> VIEW_TYPE_SHARE
            is ProductDetailItem.ProductDetailFeaturesTitle -> VIEW_TYPE_FEATURES_TITLE
            is ProductDetailItem.ProductDetailFeatureContent -> VIEW_TYPE_FEATURES_CONTENT
        }
    }

    /**
     * All six holders extend ImageViewHolder2, so this cast holds for anything onCreateViewHolder
     * returns; each bind then casts the item to its own subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder2).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Codes outside the six constants throw, which getItemViewType never produces.
        return when (viewType) {
            VIEW_TYPE_IMAGES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_carousel_product_images, parent, false)
                ImagesViewHolder(view)
            }

            VIEW_TYPE_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_name_content, parent, false)
                NameViewHolder(view)
            }

            VIEW_TYPE_PRICES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_prices, parent, false)
                PricesViewHolder(view)
            }

            VIEW_TYPE_SHARE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_product_detail, parent, false)
                ShareViewHolder(view)
            }

            VIEW_TYPE_FEATURES_TITLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_features_title, parent, false)
                FeatureTitleViewHolder(view)
            }

            VIEW_TYPE_FEATURES_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_feature_content, parent, false)
                FeatureViewHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
    }

    inner class ImagesViewHolder(
        itemView: View,
    ): ImageViewHolder2(itemView) {
        // Looks up the child views, reporting the first one that is missing
        private val binding: PagerIndicatorViews = run {
            // If the indicator is missing, missingId still names it; if the indicator is found but
            // the pager is not, missingId is switched to the pager just before the throw.
            var missingId = R.id.dots_indicator_product_images
            val indicator = com.bumptech.glide.g_2.z(itemView, R.id.dots_indicator_product_images) as WormDotsIndicator?
            if (indicator != null) {
                // The carousel layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                val layout = itemView as LinearLayout
                val pager = com.bumptech.glide.g_2.z(itemView, R.id.viewPager_product_image) as ViewPager2?
                if (pager != null) {
                    return@run PagerIndicatorViews(layout, indicator, layout, pager)
                }
                missingId = R.id.viewPager_product_image
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
        /**
         * Each carousel holder gets its own slider adapter, created once here and reused across
         * every bind of this holder.
         */
        private val imagesAdapter = ImageSliderAdapter(fragment, lifecycleOwner)

        /**
         * Must stay below binding and imagesAdapter, because property initializers and init blocks
         * run in declaration order and this block reads both.
         */
        init {
            (binding.viewPagerProductImage as ViewPager2).adapter = imagesAdapter
        }

        override fun bind(item: ProductDetailItem) {
            // Throws ClassCastException if a non-carousel item reaches this holder.
            item as ProductDetailItem.ProductDetailCarousel

            // Products without images show a single empty image
            val images = item.images.ifEmpty { listOf(ProductDetailImage("", "")) }
            // The slider's list is edited in place, so notifyDataSetChanged is needed afterwards;
            // clearing first keeps images from a previously bound product from remaining.
            imagesAdapter.images.clear()
            imagesAdapter.images.addAll(images)
            imagesAdapter.notifyDataSetChanged()
            (binding.dotsIndicatorProductImages as WormDotsIndicator)
                .setViewPager2(binding.viewPagerProductImage as ViewPager2)

            // Dots follow the original count, not the padded list: 0 images shows the placeholder
            // with no dots, 1 shows no dots, and 3 shows dots.
            binding.dotsIndicatorProductImages.isVisible = item.images.size > 1
        }
    }

    inner class NameViewHolder(
        itemView: View,
    ): ImageViewHolder2(itemView) {
        // Looks up the child views, reporting the first one that is missing
        private val binding: EarningsTextHolder = run {
            // Same missing-view pattern: an absent description reports its own id, and a found
            // description with an absent name reports textView_product_name.
            var missingId = R.id.textView_content_description
            val descriptionView = com.bumptech.glide.g_2.z(itemView, R.id.textView_content_description) as TextView?
            if (descriptionView != null) {
                missingId = R.id.textView_product_name
                val nameView = com.bumptech.glide.g_2.z(itemView, R.id.textView_product_name) as TextView?
                if (nameView != null) {
                    return@run EarningsTextHolder(descriptionView, nameView)
                }
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }

        override fun bind(item: ProductDetailItem) {
            item as ProductDetailItem.ProductDetailContent

            // labelView gets the product name and earningsView the content text, whatever the
            // holder's field names suggest.
            binding.labelView.text = item.productName
            binding.earningsView.text = item.content
        }
    }

    inner class PricesViewHolder(
        itemView: View,
    ): ImageViewHolder2(itemView) {
        /**
         * Built by EarningsBinding.bind from itemView rather than by the lookup pattern the other
         * holders use.
         */
        private val binding = EarningsBinding.bind(itemView)

        override fun bind(item: ProductDetailItem) {
            item as ProductDetailItem.ProductDetailPrices

            with(binding) {
                // clientPrice goes to leaderPrice and marketPrice to price; the unit and earnings
                // texts are set as given.
                leaderPrice.text = item.clientPrice
                unitMeasurement.text = item.priceUnitMeasurement
                earnings.text = item.earnings
                price.text = item.marketPrice
            }
        }
    }

    inner class FeatureViewHolder(
        itemView: View,
    ): ImageViewHolder2(itemView) {
        // Looks up the child views, reporting the first one that is missing
        private val binding: PriceTextHolder = run {
            // An absent name view reports textView_product_feature_name; a found name with an
            // absent value view reports textView_product_feature_value.
            var missingId = R.id.textView_product_feature_name
            val nameView = com.bumptech.glide.g_2.z(itemView, R.id.textView_product_feature_name) as TextView?
            if (nameView != null) {
                missingId = R.id.textView_product_feature_value
                val valueView = com.bumptech.glide.g_2.z(itemView, R.id.textView_product_feature_value) as TextView?
                if (valueView != null) {
                    return@run PriceTextHolder(nameView, valueView)
                }
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }

        override fun bind(item: ProductDetailItem) {
            item as ProductDetailItem.ProductDetailFeatureContent

            with(binding) {
                // priceView shows the feature name and unitView its value; the holder type's field
                // names do not describe this use.
                priceView.text = item.feature.featureName
                unitView.text = item.feature.featureValue
            }
        }
    }

    inner class ShareViewHolder(
        itemView: View,
    ): ImageViewHolder2(itemView) {
        private val binding: ButtonPairHolder = run {
            // Only one child is looked up here; if the share button is missing, construction
            // throws with that button's resource name.
            val button = com.bumptech.glide.g_2.z(itemView, R.id.button_share_product) as MaterialButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(R.id.button_share_product)
                )
            // The share layout's root must be a LinearLayout, or this cast throws.
            ButtonPairHolder(itemView as LinearLayout, button)
        }

        override fun bind(item: ProductDetailItem) {
            item as ProductDetailItem.ProductDetailShare
            // The label and click callback are set again on every bind, so a recycled row always
            // shows the current shareLabel.
            with(binding.secondButton as MaterialButton) {
                this.text = item.shareLabel
                this.setDebouncedClickListener { onShareClick() }
            }
        }
    }

    inner class FeatureTitleViewHolder(
        itemView: View,
    ): ImageViewHolder2(itemView) {
        // The root view is the title text itself
        private val binding: ButtonPairHolder = run {
            // The features title layout must have a TextView as its root, or this cast throws.
            val titleView = itemView as TextView
            // The same TextView fills both slots, so bind can reach it through secondButton.
            ButtonPairHolder(titleView, titleView)
        }

        override fun bind(item: ProductDetailItem) {
            item as ProductDetailItem.ProductDetailFeaturesTitle
            (binding.secondButton as TextView).text = item.title
        }
    }

    class ProductDiffCallback : DiffUtil.ItemCallback<ProductDetailItem>() {

        /**
         * Equality decides both identity and contents, so a section whose data changes, such as a
         * new price, is removed and reinserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: ProductDetailItem, newItem: ProductDetailItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProductDetailItem, newItem: ProductDetailItem): Boolean {
            return oldItem == newItem
        }
    }
}
