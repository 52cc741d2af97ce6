/*
 * Lists basket products in a RecyclerView and turns each row's picker taps into CounterAction
 * events passed to actions.accept. onCreateViewHolder inflates item_product_basket into a
 * ProductViewHolder whose binding installs the increase and decrease listeners once.
 * onBindViewHolder later stores the bound product in the holder, so a listener reads whichever
 * product the recycled row shows at tap time. ProductDiffCallback tells ListAdapter which rows
 * match and which changed.
 */
package basket.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.checkout.ProductUiModel
import app.databinding.PickerBinding

import bs.c_2

import com.jalridor.android.R

import qr.v_2

class BasketAdapter : ListAdapter<ProductUiModel, RecyclerView.ViewHolder>(ProductDiffCallback()) {
    val actions: c_2<CounterAction> = c_2()
    val actionsHelper = v_2(actions)

    inner class ProductViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        // The !! throws if the inflated view has no data-binding layout; listeners are set here
        // once per holder, not on every bind.
        val binding = DataBindingUtil.bind<PickerBinding>(view)!!.apply {

            picker.setDecreaseClickListener {
                // product is lateinit, so a tap before the first bind is ignored instead of
                // throwing.
                if (this@ProductViewHolder::product.isInitialized) {
                    actions.accept(
                        CounterAction.Decrease(this@ProductViewHolder.product.id, this@ProductViewHolder.product.rawPrice)
                    )
                }
            }

            picker.setIncreaseClickListener {
                if (this@ProductViewHolder::product.isInitialized) {
                    actions.accept(
                        CounterAction.Increase(this@ProductViewHolder.product.id, this@ProductViewHolder.product.rawPrice)
                    )
                }
            }
        }

        lateinit var product: ProductUiModel

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_basket, parent, false)

        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
        val holder = holder as ProductViewHolder
        val product = getItem(position)
        holder.product = product
        holder.binding.setItem(product)

        // Visibility is true only for a non-empty unitMeasurement.
        holder.binding.picker.setUnitOfMeasurementVisibility(holder.product.unitMeasurement.isNotEmpty())
        if (product.available) {
            holder.binding.picker.setDeleteIcon()
        } else {
            holder.binding.picker.setLessIcon()
        }
    }


    /**
     * The product id decides identity, and equality decides whether the contents changed.
     */
    class ProductDiffCallback : DiffUtil.ItemCallback<ProductUiModel>() {
        override fun areItemsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean {
            // A product with the same id but a changed price counts as one updated row rather than
            // a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
