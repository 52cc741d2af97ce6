package stockout

import android.widget.RadioGroup
import app.stockout.FuStockoutProduct

/**
 * Keeps the action the user checks for a product: the checked button's id is the action's index
 * in the product's actions.
 */
class StockoutCheckListener(
    private val adapter: StockoutAdapter,
    private val holder: StockoutAdapter.UnresolvedViewHolder,
    private val product: FuStockoutProduct
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        product.actions.getOrNull(checkedId)?.let { product.selectedAction = it }
    }
}
