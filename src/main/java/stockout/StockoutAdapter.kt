/*
 * Shows a list of stockout groups in a RecyclerView, with two row layouts: an editable one for
 * unresolved groups and a read-only one for resolved groups. Each row's bind rebuilds its nested
 * content from scratch: one inflated block per stockout (order number and payment type), and
 * inside it one inflated view per product with its image, name and unit count. Unresolved products
 * get a radio group of actions and write the chosen default back into product.selectedAction,
 * which the resolved layout later displays as text. Row clicks and radio changes go to
 * StockoutClickListener and StockoutCheckListener, which receive this adapter and the holder. A
 * required child view that cannot be obtained aborts binding through missingView.
 */
package stockout

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemResolvedStockoutBinding as ResolvedStockoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.jalridor.android.R
import databinding.ItemUnresolvedStockoutBinding as GoalItemBinding
import app.stockout.StockoutItem
import widget.RadioButtonView

/**
 * onItemClick receives an unresolved group and is kept as a public property, so the click listener
 * built with this adapter can reach it.
 */
class StockoutAdapter(val onItemClick: (StockoutItem.UnresolvedStockoutItem) -> Unit) :
    ListAdapter<StockoutItem, StockoutAdapter.StockoutViewHolder>(StockoutDiffCallback()) {

    /**
     * Maps the sealed item type to a view type: 0 for unresolved, 1 for resolved.
     * onCreateViewHolder and the resolved header check in ResolvedViewHolder rely on these same
     * two numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StockoutItem.UnresolvedStockoutItem -> 0
            is StockoutItem.ResolvedStockoutItem -> 1
        }
    }

    /**
     * Each view type inflates its own layout without attaching it to the parent, as RecyclerView
     * requires. Only the binding's root is passed on, and each holder creates its own binding from
     * that view again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockoutViewHolder {
        return when (viewType) {
            0 -> UnresolvedViewHolder(
                GoalItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_unresolved_stockout, parent, false)
                ).root
            )

            1 -> ResolvedViewHolder(
                ResolvedStockoutBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_resolved_stockout, parent, false)
                ).root
            )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The holder casts the item to its own subtype, so an item's view type and holder must always
     * agree.
     */
    override fun onBindViewHolder(holder: StockoutViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // Error raised when an inflated layout lacks one of its required child views
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Common base so that onBindViewHolder can hand any item to either holder without checking its
     * type.
     */
    abstract class StockoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: StockoutItem)
    }


    /**
     * Binds an unresolved group. The nested views are inflated anew on every bind, so no view from
     * a previous item survives recycling.
     */
    inner class UnresolvedViewHolder(itemView: View) : StockoutViewHolder(itemView) {
        val binding = GoalItemBinding.bind(itemView)
        /**
         * Holds the item from the last bind, and is set before any listener is created in bind.
         */
        lateinit var unresolvedItem: StockoutItem.UnresolvedStockoutItem

        override fun bind(item: StockoutItem) {
            unresolvedItem = item as StockoutItem.UnresolvedStockoutItem
            binding.title.text = item.name


            // Clears the stockout blocks left by the previous item bound to this recycled holder.
            // Without this, blocks from earlier items would pile up.
            binding.productsContainer.removeAllViews()
            unresolvedItem.stockouts.forEach { stockout ->
                val productView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_unresolved_stockout_item, binding.productsContainer, false)
                // The result of g_2.z is cast to the expected view type. A null result throws the
                // NullPointerException built by missingView, naming the resource of the absent id.
                val productsContainer = g_2.z(productView, R.id.productsContainer) as LinearLayout?
                    ?: throw missingView(productView, R.id.productsContainer)
                val orderNumber = g_2.z(productView, R.id.textView_order_number) as TextView?
                    ?: throw missingView(productView, R.id.textView_order_number)
                val paymentType = g_2.z(productView, R.id.textView_paymentType) as TextView?
                    ?: throw missingView(productView, R.id.textView_paymentType)
                val stockoutView = productView as ConstraintLayout

                // A new listener is made for each stockout and attached to the card's action
                // button. Each one replaces the one before it, so the button ends up holding the
                // listener from the last stockout.
                val clickListener = StockoutClickListener(this@StockoutAdapter, this, 0)

                orderNumber.text = stockout.orderNumber
                paymentType.text = stockout.paymentType

                (binding.actionButton as MaterialButton).setOnClickListener(clickListener)



                // Clears the products container of the newly inflated block before it is filled.
                productsContainer.removeAllViews()
                stockout.products.forEach { product ->
                    val stockoutProductView = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.item_stockout_product, productsContainer, false)
                    val imageView = g_2.z(stockoutProductView, R.id.imageView) as ImageView?
                        ?: throw missingView(stockoutProductView, R.id.imageView)
                    val radioGroup = g_2.z(stockoutProductView, R.id.radioGroup) as RadioGroup?
                        ?: throw missingView(stockoutProductView, R.id.radioGroup)
                    val productName = g_2.z(stockoutProductView, R.id.textView_product_name) as TextView?
                        ?: throw missingView(stockoutProductView, R.id.textView_product_name)
                    val stockoutCount = g_2.z(stockoutProductView, R.id.textView_stockout_count) as TextView?
                        ?: throw missingView(stockoutProductView, R.id.textView_stockout_count)
                    val productLayout = stockoutProductView as ConstraintLayout

                    // Loads the product image into the ImageView, and shows the image_not_found
                    // drawable when loading fails.
                    Glide.with(itemView.context)
                        .load(product.imageUrl)
                        .error(R.drawable.image_not_found)
                        .into(imageView)

                    productName.text = product.name
                    // Formats the count with the stockout_stockout_count string resource, passing
                    // stockoutUnitsCount as its argument.
                    stockoutCount.text = (binding.root as MaterialCardView).context.getString(R.string.stockout_stockout_count,product.stockoutUnitsCount)

                    radioGroup.removeAllViews()
                    // Finds the first action marked as default; it is null when no action is
                    // marked.
                    val defaultAction = product.actions.firstOrNull { it.isDefault }
                    // A choice already made for this product is kept when the row is bound again.
                    val selectedIndex = product.actions.indexOfFirst { it == product.selectedAction }
                    // Builds one radio button per action. Its id equals the action's index, so the
                    // checked id maps straight to a position in product.actions.
                    product.actions.forEachIndexed { index, action ->
                        val radioButton = RadioButtonView(itemView.context, null).apply {

                            val title = action.description
                            val subtitle = action.secondDescription

                            // With a subtitle the text becomes "title\nsubtitle", with separate
                            // text styles for each part. For example, with title "Swap" (4 chars)
                            // and subtitle "Other" (5 chars), the title span covers 0 to 4 and the
                            // subtitle span covers 4 to 10, the newline included.
                            text = if (!subtitle.isNullOrEmpty()) {
                                SpannableString("$title\n$subtitle").apply {
                                    setSpan(
                                        TextAppearanceSpan(context, R.style.TextAppearance_App_RadioButton_Title),
                                        0,
                                        title.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    // The end offset adds 1 for the newline, so the subtitle span
                                    // reaches the end of the string.
                                    setSpan(
                                        TextAppearanceSpan(context, R.style.TextAppearance_App_RadioButton_Subtitle),
                                        title.length,
                                        title.length + subtitle.length + 1,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }
                            } else {
                                SpannableString(title).apply {
                                    setSpan(
                                        TextAppearanceSpan(context, R.style.TextAppearance_App_RadioButton_Title),
                                        0,
                                        title.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            // Ids start at 0, so they are used only for lookups inside this
                            // RadioGroup.
                            id = index
                            // A selection already stored wins. Otherwise the default action is
                            // checked, or the first action if none is marked default. For actions
                            // [A, B(default), C] with nothing stored, B is checked; with C stored,
                            // index 2 is checked.
                            isChecked = if (selectedIndex >= 0) index == selectedIndex
                                else if (defaultAction == null) index == 0 else action.isDefault


                            // When nothing is stored yet, the action that is checked by default is
                            // also written to product.selectedAction. That way the model matches
                            // the UI even if the user never touches the group. If a selection
                            // already exists, it is left unchanged.
                            if (selectedIndex < 0 && defaultAction == null) {
                                if (index == 0) {
                                    product.selectedAction = action
                                }
                            } else if (selectedIndex < 0 && action.isDefault) {
                                product.selectedAction = action
                            }
                        }
                        radioGroup.addView(radioButton)
                    }

                    // The listener is attached after all buttons exist and their checked state is
                    // set. This placement keeps the setup above from reaching the listener.
                    radioGroup.setOnCheckedChangeListener(StockoutCheckListener(this@StockoutAdapter, this, product))

                    productsContainer.addView(productLayout)
                }

                binding.productsContainer.addView(stockoutView)
            }
        }
    }

    /**
     * Binds a resolved group read-only: no radio groups and no click listeners, only the action
     * stored for each product.
     */
    inner class ResolvedViewHolder(itemView: View) : StockoutViewHolder(itemView) {
        val binding = ResolvedStockoutBinding.bind(itemView)
        lateinit var resolvedItem: StockoutItem.ResolvedStockoutItem

        override fun bind(item: StockoutItem) {

            resolvedItem = item as StockoutItem.ResolvedStockoutItem
            binding.title.text = item.name


            // Clears stockout blocks left from an earlier bind, as in the unresolved holder.
            binding.productsContainer.removeAllViews()
            resolvedItem.stockouts.forEach { stockout ->
                val productView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_resolved_stockout_item, binding.productsContainer, false)
                val productsContainer = g_2.z(productView, R.id.productsContainer) as LinearLayout?
                    ?: throw missingView(productView, R.id.productsContainer)
                val orderNumber = g_2.z(productView, R.id.textView_order_number) as TextView?
                    ?: throw missingView(productView, R.id.textView_order_number)
                val paymentType = g_2.z(productView, R.id.textView_paymentType) as TextView?
                    ?: throw missingView(productView, R.id.textView_paymentType)
                val stockoutView = productView as ConstraintLayout



                orderNumber.text = stockout.orderNumber
                paymentType.text = stockout.paymentType

                // The resolved header is shown when the previous item is not a resolved one
                val position = bindingAdapterPosition
                // The header shows only on the first resolved row of a run. At position 3 it is
                // hidden when item 2 is also resolved (type 1) and shown otherwise. At position 0
                // the row's own type is checked, which is 1 here, so the header is shown. A
                // negative position leaves the visibility as it was.
                if(position > 0){
                        binding.resolvedTitle.visibility = when (this@StockoutAdapter.getItemViewType(position - 1)) {
                            1 ->  View.GONE
                            else ->  View.VISIBLE
                        }
                }else if(position == 0){
                    binding.resolvedTitle.visibility = when (this@StockoutAdapter.getItemViewType(0)) {
                        1 ->  View.VISIBLE
                        else ->  View.GONE
                    }
                }


                productsContainer.removeAllViews()
                stockout.products.forEach { product ->
                    val stockoutProductView = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.item_stockout_resolved_product, productsContainer, false)
                    val imageView = g_2.z(stockoutProductView, R.id.imageView) as ImageView?
                        ?: throw missingView(stockoutProductView, R.id.imageView)
                    val actionView = g_2.z(stockoutProductView, R.id.textView_action) as TextView?
                        ?: throw missingView(stockoutProductView, R.id.textView_action)
                    val productName = g_2.z(stockoutProductView, R.id.textView_product_name) as TextView?
                        ?: throw missingView(stockoutProductView, R.id.textView_product_name)
                    val stockoutCount = g_2.z(stockoutProductView, R.id.textView_stockout_count) as TextView?
                        ?: throw missingView(stockoutProductView, R.id.textView_stockout_count)
                    val productLayout = stockoutProductView as ConstraintLayout

                    Glide.with(itemView.context)
                        .load(product.imageUrl)
                        .error(R.drawable.image_not_found)
                        .into(imageView)

                    productName.text = product.name
                    stockoutCount.text = (binding.root as LinearLayout).context.getString(R.string.stockout_stockout_count,product.stockoutUnitsCount)

                    // Shows the text of the action stored for the product, which the unresolved
                    // row's radio group set before. When no action is stored, the text is set to
                    // null.
                    actionView.text = product.selectedAction?.actionText

                    productsContainer.addView(productLayout)
                }

                binding.productsContainer.addView(stockoutView)
            }
        }
    }

    /**
     * Both checks use equals on the whole item, so an item whose contents change counts as a
     * different item: it is removed and inserted rather than updated in place.
     */
    class StockoutDiffCallback : DiffUtil.ItemCallback<StockoutItem>() {
        override fun areItemsTheSame(oldItem: StockoutItem, newItem: StockoutItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StockoutItem, newItem: StockoutItem): Boolean {
            return oldItem == newItem
        }
    }
}
