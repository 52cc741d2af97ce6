/*
 * Adapts the basket activity's onBackPressed to a no-argument function type.
 */
package basket.ui

import com.jalridor.basket.BasketActivity

class BasketBackPressAction(val activity: BasketActivity) : () -> Unit {

  override fun invoke() = activity.onBackPressed()

}
