/*
 * Decides a click's outcome from the coupon in the current basket state. With a Some coupon it
 * tracks ShowCouponAlertEvent and posts CloseEvent. With NoneOption it tracks EmptyCartEvent and
 * posts RetryEvent. A null state matches neither branch, so nothing is tracked or posted.
 */
package basket.ui

import android.view.View
import app.analytics3.AnalyticsEvent
import app.checkout.ViewEvent
import app.optional.NoneOption
import app.optional.Some
import com.bumptech.glide.f_2
import com.jalridor.basket.BasketActivity

class BasketStateHandler(val activity: BasketActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = activity.viewModel
        when {
            model.basketState.d()?.couponCode is Some<*> -> {
                model.analytics.track(AnalyticsEvent.ShowCouponAlertEvent)
                f_2.N(model.messages, ViewEvent.CloseEvent)
            }

            model.basketState.d()?.couponCode is NoneOption -> {
                model.analytics.track(AnalyticsEvent.EmptyCartEvent)
                f_2.N(model.messages, ViewEvent.RetryEvent)
            }
        }
    }

}
