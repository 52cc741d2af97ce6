/*
 * Shows a mixed feed of header rows, feed items and campaign banners in a RecyclerView, choosing
 * one of three layouts for each row from the runtime type of its FeedListItem. getItemViewType
 * maps the item's class to a view type constant. onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder hands the item to that holder's bind, which casts it back to
 * the subtype it expects. Clicks leave the adapter only through the three listener interfaces
 * given to the constructor, and FeedDiffCallback decides how submitted lists are matched.
 */
package ui.feed

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.u0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding2.StatRowBinding
import app.fileupload.ItemViewHolder
import app.sales.FeedItem
import app.sales.FeedItemType
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.jalridor.android.R
import com.jalridor.components.views.DashedDivider
import ui.binding2.IncentiveItemBinding
import ui.bindings.ButtonPairHolder
import uimodel.FeedListItem
import v2.a_2

/**
 * feedItemListener gets row taps, and action taps on items that can't be shared in the list.
 * actionListener gets action taps only when canShareInList is true. campaignListener gets campaign
 * taps.
 */
class FeedAdapter(
    private val feedItemListener: FeedItemListener,
    private val actionListener: FeedItemActionListener,
    private val campaignListener: CampaignClickListener
) : ListAdapter<FeedListItem, ItemViewHolder>(FeedDiffCallback()) {

    /**
     * The when has no else branch, so a new FeedListItem subtype needs a branch here and a
     * matching branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FeedListItem.FeedHeaderItem -> VIEW_TYPE_HEADER
            is FeedListItem.FeedItem -> VIEW_TYPE_ITEM
            is FeedListItem.FeedCampaignItem -> VIEW_TYPE_CAMPAIGN
        }
    }

    /**
     * Each holder's bind casts blindly to one subtype, which holds because the holder was created
     * for the view type of this position's item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The else branch throws for any value other than the three constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> FeedViewHolder(u0_2.o(parent, R.layout.item_feed, parent, false))
            VIEW_TYPE_HEADER ->
                HeaderViewHolder(u0_2.o(parent, R.layout.item_header_feed, parent, false))
            VIEW_TYPE_CAMPAIGN -> CampaignViewHolder(
                u0_2.o(
                    parent,
                    R.layout.item_campaign_feed,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The whole item view is cast to TextView, so item_header_feed must have a TextView as its
     * root or holder creation fails with ClassCastException.
     */
    private inner class HeaderViewHolder(view: View) : ItemViewHolder(view) {

        private val binding = StatRowBinding(itemView as TextView, itemView as TextView)

        override fun bind(item: FeedListItem) {
            val headerItem = item as FeedListItem.FeedHeaderItem
            binding.valueView.text = headerItem.title
        }
    }

    private inner class CampaignViewHolder(view: View) : ItemViewHolder(view) {

        private val binding: ButtonPairHolder

        /**
         * The check runs at construction, so a layout without image_campaign fails when the holder
         * is created rather than on first bind, and the message gives that id's resource name.
         */
        init {
            val imageView = g_2.z(view, R.id.image_campaign) as ImageView?
            if (imageView == null) {
                val resourceName = view.resources.getResourceName(R.id.image_campaign)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            binding = ButtonPairHolder(view as ConstraintLayout, imageView)
        }

        /**
         * Glide shows image_not_found if the campaign image fails to load, and the click lambda
         * captures this bind's campaignItem.
         */
        override fun bind(item: FeedListItem) {
            val campaignItem = item as FeedListItem.FeedCampaignItem
            Glide.with(itemView)
                .load(campaignItem.campaign.imageUrl)
                .error(R.drawable.image_not_found)
                .into(binding.secondButton as ImageView)

            itemView.setDebouncedClickListener {
                campaignListener.onCampaignClick(campaignItem)
            }
        }
    }

    private inner class FeedViewHolder(view: View) : ItemViewHolder(view) {

        // Looks up every child view; fails with the id of the first one missing
        private val binding: IncentiveItemBinding = run {
            // missingId is advanced just before each lookup, so the fall-through at the end
            // reports the id whose lookup came back null. For example, with the button present and
            // image_feed absent, the message names image_feed.
            var missingId = R.id.button_feed_item_action
            val button = g_2.z(view, R.id.button_feed_item_action) as MaterialButton?
            if (button != null) {
                missingId = R.id.image_feed
                val image = g_2.z(view, R.id.image_feed) as ShapeableImageView?
                if (image != null) {
                    missingId = R.id.textView_feed_exp_date
                    val expirationDate = g_2.z(view, R.id.textView_feed_exp_date) as TextView?
                    if (expirationDate != null) {
                        missingId = R.id.textView_feed_short_description
                        val shortDescription =
                            g_2.z(view, R.id.textView_feed_short_description) as TextView?
                        if (shortDescription != null) {
                            missingId = R.id.textView_feed_terms_and_conditions
                            val terms =
                                g_2.z(view, R.id.textView_feed_terms_and_conditions) as TextView?
                            if (terms != null) {
                                missingId = R.id.textView_feed_title
                                val title = g_2.z(view, R.id.textView_feed_title) as TextView?
                                if (title != null) {
                                    missingId = R.id.view_dotted_divider
                                    val divider =
                                        g_2.z(view, R.id.view_dotted_divider) as DashedDivider?
                                    if (divider != null) {
                                        return@run IncentiveItemBinding(
                                            view as MaterialCardView,
                                            button,
                                            image,
                                            expirationDate,
                                            shortDescription,
                                            title,
                                            terms,
                                            divider
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Inside with, this is the FeedListItem.FeedItem wrapper and feedItem is the wrapped model
         * that supplies every displayed value.
         */
        override fun bind(item: FeedListItem) {
            with(item as FeedListItem.FeedItem) {
                val context = itemView.context

                binding.title.text = feedItem.title
                binding.subtitle.text = feedItem.shortDescription

                binding.title.setTextColor(feedItem.color)
                binding.subtitle.setTextColor(feedItem.color)

                (binding.root as MaterialButton).setBackgroundColor(feedItem.color)
                (binding.root as MaterialButton).text = feedItem.labelInList

                // The date view uses INVISIBLE rather than GONE, so its space is kept whether or
                // not a date is shown.
                if (feedItem.showExpirationDate) {
                    binding.applicableSales.text =
                        context.getString(
                            R.string.expiration_date,
                            feedItem.formattedExpirationDate
                        )
                    binding.applicableSales.visibility = View.VISIBLE
                } else {
                    binding.applicableSales.visibility = View.INVISIBLE
                }

                // Unlike the date, the terms view uses GONE and gives up its space when there are
                // no terms.
                if (feedItem.hasTermsAndConditions) {
                    binding.recycler.visibility = View.VISIBLE
                } else {
                    binding.recycler.visibility = View.GONE
                }

                // An empty thumbnail URL selects a built-in icon by item type; for any type not
                // listed, return@run leaves the banner image as it already is.
                if (feedItem.thumbnailImage.isEmpty()) {
                    feedItem.run {
                        when (type) {
                            FeedItemType.COUPON ->
                                (binding.banner as ImageView).setImageResource(R.drawable.ic_feed_coupon)
                            FeedItemType.PROMOTION ->
                                (binding.banner as ImageView).setImageResource(R.drawable.ic_feed_promotion)
                            FeedItemType.INCENTIVE ->
                                (binding.banner as ImageView).setImageResource(R.drawable.ic_feed_incentive)
                            FeedItemType.TIP ->
                                (binding.banner as ImageView).setImageResource(R.drawable.ic_feed_tip)
                            FeedItemType.DIRECT_SALES ->
                                (binding.banner as ImageView).setImageResource(R.drawable.ic_feed_direct_sale)
                            else ->
                                return@run
                        }
                    }
                } else {
                    Glide.with(itemView)
                        .load(feedItem.thumbnailImage)
                        .error(R.drawable.image_not_found)
                        .into(binding.banner as ImageView)
                }

                // Row taps pass the wrapper. Action taps pass the wrapped model to actionListener
                // when canShareInList is true, and otherwise behave like a row tap.
                itemView.setDebouncedClickListener {
                    feedItemListener.onItemClick(this)
                }

                (binding.root as MaterialButton).setDebouncedClickListener {
                    if (feedItem.canShareInList) {
                        actionListener.onActionClick(feedItem)
                    } else {
                        feedItemListener.onItemClick(this)
                    }
                }

                // Expiry disables the action view and the row together, and the foreground below
                // follows the same flag.
                val enabled = !feedItem.isExpired
                (binding.root as MaterialButton).isEnabled = enabled
                itemView.isEnabled = enabled

                // Enabled rows get the theme's selectableItemBackground: resolveAttribute fills
                // the TypedValue, whose resourceId the with block returns, and a null drawable
                // result throws IllegalStateException. Expired rows get a flat grey_silver
                // ColorDrawable, which has no touch states.
                binding.summary.foreground =
                    if (enabled) {
                        val resourceId =
                            with(TypedValue()) {
                                context.theme.resolveAttribute(
                                    android.R.attr.selectableItemBackground,
                                    this,
                                    true
                                )
                                resourceId
                            }
                        a_2.c_2.b(context, resourceId)
                            ?: throw IllegalStateException()
                    } else ColorDrawable(a_2.b(context, R.color.grey_silver))
            }
        }
    }

    /**
     * Receives the wrapped app.sales.FeedItem model, not the list wrapper.
     */
    interface FeedItemActionListener {
        fun onActionClick(feedItem: FeedItem)
    }

    interface FeedItemListener {
        fun onItemClick(feedItem: FeedListItem.FeedItem)
    }

    interface CampaignClickListener {
        fun onCampaignClick(campaign: FeedListItem.FeedCampaignItem)
    }

    /**
     * Both checks use full equality, so any change to an item makes DiffUtil treat it as a
     * different item, removing and inserting it rather than rebinding it in place.
     */
    private class FeedDiffCallback : DiffUtil.ItemCallback<FeedListItem>() {

        override fun areItemsTheSame(
            oldItem: FeedListItem,
            newItem: FeedListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FeedListItem,
            newItem: FeedListItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/**
 * These values must stay distinct because they are the only link between getItemViewType and
 * onCreateViewHolder.
 */
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_ITEM = 1
private const val VIEW_TYPE_CAMPAIGN = 2
