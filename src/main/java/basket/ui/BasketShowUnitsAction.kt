/*
 * Reloads the basket on a click. The view model's reloadUseCase runs on the background scheduler,
 * its value is flat-mapped through BasketUpdateHandler code 4, and the result is delivered on the
 * main thread. Around that chain, BasketLoadHandler 4 runs on subscribe, BasketCartHandler 4 runs
 * after the single terminates or is disposed, and BasketUpdateHandler 5 sees any error.
 */
package basket.ui

import android.view.View
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import app.mapper.BasketCartHandler
import app.mapper.BasketLoadHandler
import app.mapper.BasketUpdateHandler
import com.jalridor.basket.BasketActivity
import reactive.android.SchedulersProvider
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerObserver
import reactive.schedulers.SchedulerProvider
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally as EventHookSingle
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError as FinallyHookSingle
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn as ObservableObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap as ObservableSwitchMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe as SubscribeHookSingle

class BasketShowUnitsAction(
  val activity: BasketActivity
) : (View) -> Unit {

  override fun invoke(view: View) {
    activity
        .viewModel
        .run {
          // The hook wrappers run around that chain. FinallyHookSingle is outermost, so its error
          // handler runs after the inner ones.
          val single = FinallyHookSingle<Any>(
              EventHookSingle<Any>(
                  SubscribeHookSingle<Any>(
                      ObservableObserveOn<Any>(
                          ObservableSwitchMap<Any, Any>(
                              reloadUseCase.n0(Unit).subscribeOn(SchedulerProvider.background),
                              BasketUpdateHandler(this, 4) as Function<Any, SingleSource<Any>>
                          ),
                          SchedulersProvider.mainThread()
                      ),
                      BasketLoadHandler(this, 4)
                  ),
                  BasketCartHandler(this, 4)
              ),
              BasketUpdateHandler(this, 5)
          )
          // The outcome goes to BasketLoadHandler 5 on success and to BasketCartHandler 5 on
          // error, after the error hook has run.
          val observer = ConsumerObserver<Any>(BasketLoadHandler(this, 5), BasketCartHandler(this, 5))
          // Subscribing starts the chain. The subscribe hook fires synchronously on this thread,
          // before the reload work is scheduled on the background scheduler.
          single.subscribe(observer)
          // Keeping the observer in disposables lets the view model cancel an in-flight reload,
          // and disposal also triggers the finally hook.
          disposables.add(observer)
        }
  }

}
