/*
 * Click callback for the shop-owner option: any click records BuyerType.SHOP_OWNER in the
 * self-selection view model.
 */
package app.callbacks4

import android.view.View
import app.profile.BuyerType
import com.jalridor.auth.SelfSelectionActivity

class ShopOwnerClickHandler(private val activity: SelfSelectionActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.selectBuyerType(BuyerType.SHOP_OWNER)
    }
}
