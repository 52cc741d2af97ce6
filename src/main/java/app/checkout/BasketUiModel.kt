/*
 * Holds the basket screen's state as one immutable value: the product list, display strings for
 * the totals, flags for loading, pending updates, network errors and checkout, and optional
 * client, coupon and warning banner. The defaults describe an empty basket at "$0" with checkout
 * disabled. Java callers build changed copies through the mask-based copy in the companion object.
 */
package app.checkout

import app.optional.NoneOption
import app.optional.Option
import model.Client

data class BasketUiModel(
    @JvmField val products: List<ProductUiModel> = emptyList(),
    val total: String = "$0",
    val subtotal: String = "$0",
    val discount: String = "$0",
    val checkoutEnabled: Boolean = false,
    val loading: Boolean = false,
    val pendingUpdate: Boolean = false,
    val client: Option<Client> = NoneOption,
    @JvmField val rawTotal: Double = 0.0,
    @JvmField val couponCode: Option<String> = NoneOption,
    val errorNetwork: Boolean = false,
    val displayWarningBanner: Option<String> = NoneOption
) {

    /**
     * Prints every property, but under the name BasketUIModel, with uppercase UI.
     */
    override fun toString(): String {
        return "BasketUIModel(products=$products, total=$total, " +
                "subtotal=$subtotal, discount=$discount, " +
                "checkoutEnabled=$checkoutEnabled, loading=$loading, " +
                "pendingUpdate=$pendingUpdate, client=$client, " +
                "rawTotal=$rawTotal, couponCode=$couponCode, " +
                "errorNetwork=$errorNetwork, displayWarningBanner=$displayWarningBanner)"
    }

    companion object {
        /**
         * A copy of [model] for Java callers. Bit i of [mask] (bit 0 for products, up to bit 11 for
         * displayWarningBanner, in the order of the properties) keeps the model's own value in
         * place of the one passed, so a passed null is only read where its bit is clear.
         */
        @JvmStatic
        fun copy(
            model: BasketUiModel, products: List<ProductUiModel>?, total: String?, subtotal: String?,
            discount: String?, checkoutEnabled: Boolean, loading: Boolean, pendingUpdate: Boolean,
            client: Option<Client>?, rawTotal: Double, couponCode: Option<String>?,
            errorNetwork: Boolean, displayWarningBanner: Option<String>?, mask: Int
        ): BasketUiModel {
            // For example, mask 5 (binary 101) keeps the model's products and subtotal and takes
            // every other value from the arguments. A null passed for any object property whose
            // bit is clear, such as total here, throws a NullPointerException at the !!.
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return BasketUiModel(
                if (keeps(0)) model.products else products!!,
                if (keeps(1)) model.total else total!!,
                if (keeps(2)) model.subtotal else subtotal!!,
                if (keeps(3)) model.discount else discount!!,
                if (keeps(4)) model.checkoutEnabled else checkoutEnabled,
                if (keeps(5)) model.loading else loading,
                if (keeps(6)) model.pendingUpdate else pendingUpdate,
                if (keeps(7)) model.client else client!!,
                if (keeps(8)) model.rawTotal else rawTotal,
                if (keeps(9)) model.couponCode else couponCode!!,
                if (keeps(10)) model.errorNetwork else errorNetwork,
                if (keeps(11)) model.displayWarningBanner else displayWarningBanner!!
            )
        }
    }
}
