package app.checkout

import app.optional.NoneOption
import app.optional.Option
import model.Client

/**
 * The defaults describe an empty basket: zero amounts, checkout disabled, nothing loading and no
 * client, coupon or banner. The price strings are for display, and rawTotal holds the number.
 */
data class BasketUiModel(
    val products: List<ProductUiModel> = emptyList(),
    val total: String = "$0",
    val subtotal: String = "$0",
    val discount: String = "$0",
    val checkoutEnabled: Boolean = false,
    val loading: Boolean = false,
    val pendingUpdate: Boolean = false,
    val client: Option<Client> = NoneOption,
    val rawTotal: Double = 0.0,
    val couponCode: Option<String> = NoneOption,
    val errorNetwork: Boolean = false,
    val displayWarningBanner: Option<String> = NoneOption
) {

    override fun toString(): String {
        return "BasketUIModel(products=$products, total=$total, " +
                "subtotal=$subtotal, discount=$discount, " +
                "checkoutEnabled=$checkoutEnabled, loading=$loading, " +
                "pendingUpdate=$pendingUpdate, client=$client, " +
                "rawTotal=$rawTotal, couponCode=$couponCode, " +
                "errorNetwork=$errorNetwork, displayWarningBanner=$displayWarningBanner)"
    }
}
