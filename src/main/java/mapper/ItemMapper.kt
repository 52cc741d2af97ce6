/*
 * Builds the checkout view model for one basket product. Prices are formatted through the injected
 * priceMapper. Items with purchase type "w" get a unit label and a per-unit price suffix, and all
 * other items leave the label empty and show the bare unit price.
 */
package mapper

import app.checkout.ProductUiModel
import cart.BasketProduct
import app.contract.Transformer
import app.ui.actions.formatNumber

class ItemMapper(val priceMapper: Transformer<Double, String>) : Transformer<BasketProduct, ProductUiModel>() {

    override fun transform(input: BasketProduct): ProductUiModel {

        val quantity = input.quantity.formatNumber()

        // Adds a plain "s" unless the quantity is exactly 1.0. For example, unit "kg" with
        // quantity 2.5 becomes "kgs" and with 1.0 stays "kg".
        val unitOfMeasurement = if (input.purchaseType == "w") {
            if (input.quantity == 1.0) input.unitOfMeasure else input.unitOfMeasure + "s"
        } else ""

        // Weighted items show the unit price followed by a slash and priceWithUnitMeasurement, not
        // the unit label built above.
        val unitPriceFormatted = if (input.purchaseType == "w") {
            val priceFormatted = priceMapper.transform(input.unitPrice)
            val measurementUnit = input.priceWithUnitMeasurement
            "$priceFormatted/$measurementUnit"
        } else priceMapper.transform(input.unitPrice)
        // The line total uses input.price as given and is not recomputed from quantity and unit
        // price.
        val itemPriceTotal = priceMapper.transform(input.price)

        // The twelfth argument is true only when the quantity equals min exactly as a Double.
        return ProductUiModel(
            input.uuid,
            input.name,
            input.image,
            quantity,
            input.shortDescription,
            input.priceWithUnitMeasurement,
            unitOfMeasurement,
            itemPriceTotal,
            input.step,
            input.min,
            input.max,
            input.quantity == input.min,
            unitPriceFormatted,
            input.unitPrice
        )
    }
}
