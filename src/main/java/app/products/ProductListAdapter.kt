/*
 * RecyclerView adapter for a product list that mixes category headers and product rows, choosing
 * the row type at each position from the item's class. Product rows push user actions (add,
 * increase, decrease, open detail) into one events subject, which eventsFlow wraps for observers.
 * The public mutable items list is bound by position exactly as it stands.
 */
package app.products

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.u0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui.ProductViewHolder as BaseProductViewHolder
import app.catalog.ui2.ProductListItem
import app.ui.actions.setDebouncedClickListener
import bs.c_2 as EventSubject
import com.bumptech.glide.Glide
import com.bumptech.glide.g_2
import com.jalridor.android.R
import f6.l_2
import viewbinding.ItemProductBinding
import qr.v_2 as EventObservable
import ui.bindings.SingleTextHolder

class ProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<ProductListItem>()

    /**
     * A single subject is shared by every holder, because the holders are inner classes of this
     * adapter.
     */
    val events = EventSubject<ProductAction>()
    val eventsFlow = EventObservable(events)

    inner class ProductViewHolder(view: View) : app.catalog.ui.ProductViewHolder(view) {

        private val binding: ItemProductBinding = ItemProductBinding.bind(view)
        // Set on each bind and read by the click lambdas, so listeners registered once always act
        // on the product currently bound; Kotlin throws if it is read before the first bind.
        private lateinit var product: ProductListItem.ProductUIModel

        // Listeners are attached once per holder rather than on every bind, which relies on bind
        // keeping product current.
        init {
            binding.buttonAddProduct.setDebouncedClickListener {
                events.onNext(ProductAction.Add(product))
            }

            binding.pickerView.setDecreaseClickListener {
                events.onNext(ProductAction.Decrease(product))
            }

            binding.pickerView.setIncreaseClickListener {
                events.onNext(ProductAction.Increase(product))
            }
        }

        override fun bind(dataProduct: ProductListItem) {
            // The cast holds because getItemViewType sends only ProductUIModel items to this
            // holder type.
            val product = dataProduct as ProductListItem.ProductUIModel
            this.product = product
            binding.apply {
                priceText.text = product.price
                priceWithUnitMeasurementText.text = product.priceWithUnitMeasurement
                earningsText.text = product.earnings
                shortDescriptionText.text = product.shortDescription
                contentDescriptionText.text = product.contentDescription
                pickerView.setQuantity(product.quantity)
                pickerView.setUnitOfMeasurement(product.extraLabel)
                pickerView.setUnitOfMeasurementVisibility(product.extraLabel.isNotEmpty())
                // The picker shows only for new products and the add button only for the rest, so
                // exactly one of the two is visible.
                pickerView.visibility = if (product.isNew) android.view.View.VISIBLE else android.view.View.GONE
                // isSponsored sets the enabled state of the row, the add button and the earnings
                // text, and picks the add label or the not-available text.
                itemView.isEnabled = product.isSponsored
                buttonAddProduct.isEnabled = product.isSponsored
                earningsText.isEnabled = product.isSponsored
                buttonAddProduct.text = if (product.isSponsored) {
                    root.context.getString(R.string.home_button_add)
                } else {
                    root.context.getText(R.string.product_not_available)
                }
                buttonAddProduct.visibility = if (product.isNew) android.view.View.GONE else android.view.View.VISIBLE
                if (product.isOutOfStock) {
                    pickerView.setDeleteIcon()
                } else {
                    pickerView.setLessIcon()
                }

                // Glide loads into productImage and shows image_not_found if loading fails.
                Glide.with(itemView)
                    .load(product.image)
                    .diskCacheStrategy(l_2.a)
                    .error(R.drawable.image_not_found)
                    .into(productImage)
            }
        }

        // Opens the detail screen with the uuid of whichever product is bound at click time.
        override fun bindView(view: View) {
            view.setDebouncedClickListener {
                events.onNext(ProductAction.OpenProductDetail(product.uuid))
            }
        }

    }


    inner class HeaderViewHolder(view: View) : BaseProductViewHolder(view) {

        private val binding: SingleTextHolder

        init {
            val textView = g_2.z(view, R.id.textView_category_name_label) as TextView?
            if (textView == null) {
                val resourceName = view.resources.getResourceName(R.id.textView_category_name_label)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            binding = SingleTextHolder(view as ConstraintLayout, textView)
        }

        override fun bind(dataProduct: ProductListItem) {
            val header = dataProduct as ProductListItem.ProductsHeaderInfo
            binding.textView.text = header.categoryName
        }

    }

    /**
     * Headers map to DEFAULT (0) and products to 1; onCreateViewHolder must use the same two
     * values.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProductListItem.ProductsHeaderInfo -> DEFAULT
        is ProductListItem.ProductUIModel -> 1
    }

    /**
     * Both holder types extend the catalog ProductViewHolder base, so one cast covers them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseProductViewHolder).bind(items[position])
    }

    /**
     * Any view type other than 0 or 1 throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT -> HeaderViewHolder(u0_2.o(parent, R.layout.item_header_products, parent, false))
            1 -> ProductViewHolder(u0_2.o(parent, R.layout.item_product, parent, false))
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val DEFAULT = 0
    }
}
