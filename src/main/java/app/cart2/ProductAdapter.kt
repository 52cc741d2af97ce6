/*
 * Renders Product rows in a RecyclerView and turns row clicks into CartAction events. The adapter
 * only reads items, and callers edit that list through products. onBindViewHolder stores each
 * row's Product on its holder and fills in the text, quantity picker, availability and image.
 * Listeners attached once in each holder's init read that stored Product at click time and emit
 * through actions.
 */
package app.cart2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.setDebouncedClickListener
import bs.c_2
import com.bumptech.glide.Glide
import com.jalridor.android.R
import com.jalridor.android.databinding.ItemProductBinding
import f6.l_2
import qr.v_2
import search2.Product

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    private val items = ArrayList<Product>()
    /** The shown list; the search screen's observer replaces its contents in place. */
    val products: ArrayList<Product> get() = items
    /**
     * Every click listener in the holders emits its CartAction here through e.
     */
    val actions = c_2<CartAction>()
    private val differ = v_2(actions)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ProductViewHolder(ItemProductBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        // Set before the views so that the holder's listeners, which read product on click, act on
        // the row bound here and not on the row the holder showed before recycling.
        holder.product = item

        with(holder.binding) {
            tvName.text = item.name
            tvBrand.text = item.brand
            tvSubtitle.text = item.sku
            tvCaption.text = item.size
            tvDescription.text = item.description
            pickerView.setQuantity(item.quantity)
            pickerView.setUnitOfMeasurement(item.unitOfMeasurement)
            pickerView.setUnitOfMeasurementVisibility(item.unitOfMeasurement.isNotEmpty())
            // The picker and the add button are exclusive: in-cart items show the picker, others
            // the add button.
            pickerView.setVisibility(if (item.isInCart) View.VISIBLE else View.GONE)
            buttonAddProduct.isVisible = !item.isInCart
            // An unavailable item disables the row, the add button and the subtitle, and the
            // button's label becomes the not-available text.
            holder.itemView.isEnabled = item.isAvailable
            buttonAddProduct.isEnabled = item.isAvailable
            tvSubtitle.isEnabled = item.isAvailable
            buttonAddProduct.text = if (item.isAvailable) root.context.getString(R.string.search_button_add)
            else root.context.getText(R.string.search_product_not_available)

            // showDelete swaps the picker's minus icon for a delete icon.
            if (item.showDelete) {
                pickerView.setDeleteIcon()
            } else {
                pickerView.setLessIcon()
            }

            // Falls back to image_not_found if loading fails.
            Glide.with(holder.itemView)
                    .load(item.imageUrl)
                    .diskCacheStrategy(l_2.a)
                    .error(R.drawable.image_not_found)
                    .into(ivImage)
        }
    }

    override fun getItemCount() = items.size

    inner class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // bindingAdapterPosition is read when the button is clicked, so Add and Increase carry
            // the row's current position.
            binding.buttonAddProduct.setDebouncedClickListener {
                actions.e(
                    CartAction.Add(
                        product.productId, bindingAdapterPosition,
                        product.identifier
                    )
                )
            }

            binding.pickerView.setDecreaseClickListener {
                actions.e(
                    CartAction.Decrease(
                        product.productId
                    )
                )
            }

            binding.pickerView.setIncreaseClickListener {
                actions.e(
                    CartAction.Increase(
                        product.productId, bindingAdapterPosition,
                        product.identifier
                    )
                )
            }

            itemView.setDebouncedClickListener {
                actions.e(CartAction.OpenProductDetail(product.productId))
            }
        }

        /**
         * Reassigned on every bind as holders are recycled.
         */
        lateinit var product: Product
    }
}
