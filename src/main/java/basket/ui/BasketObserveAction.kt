/*
 * Runs when coupon removal is accepted. It tracks AcceptCouponRemovalEvent, then subscribes to the
 * view model's coupon-removal completable on the background scheduler and observes it on the main
 * thread. Errors go to BasketUpdateHandler with code 2 and completion does nothing. The observer
 * joins the view model's disposables, so it is disposed with them.
 */
package basket.ui

import app.analytics3.AnalyticsEvent
import app.mapper.BasketUpdateHandler
import io.reactivex.rxjava3.internal.functions.Functions
import com.jalridor.basket.BasketActivity
import reactive.android.SchedulersProvider
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver as CallbackObserver
import reactive.schedulers.SchedulerProvider

class BasketObserveAction(
  val activity: BasketActivity
) : () -> Unit {

  override fun invoke() {
    activity
        .viewModel
        .run {
          analytics.track(AnalyticsEvent.AcceptCouponRemovalEvent)
          val completable = couponRemovalUseCase.m0(Unit).subscribeOn(SchedulerProvider.background)
          val scheduler = SchedulersProvider.mainThread()
          val observer = CallbackObserver(BasketUpdateHandler(this, 2), Functions.EMPTY_ACTION)
          try {
            completable.observeOn(scheduler).subscribe(observer)
          } catch (e: NullPointerException) {
            throw e
          } catch (e: Throwable) {
            throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e)
          }
          disposables.add(observer)
        }
  }

}
