package basket.ui

import android.view.View
import app.mapper.BasketCartHandler
import app.mapper.BasketLoadHandler
import app.mapper.BasketUpdateHandler
import com.jalridor.basket.BasketActivity
import reactive.android.SchedulersProvider
import reactive.observers.ConsumerObserver
import reactive.schedulers.SchedulerProvider
import reactive.single.EventHookSingle
import reactive.single.FinallyHookSingle
import reactive.single.ObservableObserveOn
import reactive.single.ObservableSwitchMap
import reactive.single.SubscribeHookSingle

class BasketShowUnitsAction(
  val activity: BasketActivity
) : (View) -> Unit {

  /**
   * Reloads on the background scheduler, switch-maps the result through BasketUpdateHandler, and
   * delivers on the main thread.
   */
  override fun invoke(view: View) {
    activity
        .viewModel
        .run {
          // The hook wrappers run around that chain. FinallyHookSingle is outermost, so its
          // handler runs after success or error.
          val single = FinallyHookSingle(
              EventHookSingle(
                  SubscribeHookSingle(
                      ObservableObserveOn(
                          ObservableSwitchMap(
                              reloadUseCase.n0(Unit).subscribeOn(SchedulerProvider.background),
                              BasketUpdateHandler(this, 4)
                          ),
                          SchedulersProvider.mainThread()
                      ),
                      BasketLoadHandler(this, 4)
                  ),
                  BasketCartHandler(this, 4)
              ),
              BasketUpdateHandler(this, 5)
          )
          val observer = ConsumerObserver(BasketLoadHandler(this, 5), BasketCartHandler(this, 5))
          single.subscribe(observer)
          // The observer is kept in disposables, so disposing them cancels a reload that is still
          // running.
          disposables.add(observer)
        }
  }

}
