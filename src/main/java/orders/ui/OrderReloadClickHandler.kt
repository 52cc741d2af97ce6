/*
 * On click, records a share-receipt analytics event, loads the order by number, turns it into
 * receipt file data and posts a CreateReceiptEvent through the view model's errorState. While this
 * runs, detailState shows loading: the flag is set on subscription and cleared in doFinally after
 * success, error or disposal. A null detailState value stays null.
 */
package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.orders.GenerateFileData
import app.orders5.UiEvent2
import com.bumptech.glide.setEventValue
import io.reactivex.rxjava3.schedulers.Schedulers
import orderevents.OrderEvent

class OrderReloadClickHandler(private val activity: EndUserOrderDetailActivity, private val orderNumber: String) : (View) -> Unit {

    override fun invoke(view: View) {
        with (activity.viewModel) {
            analytics.track(OrderEvent.ShareReceiptEvent(orderNumber))
            // The receipt is made from the order before the thread switch, on the IO thread; the
            // receipt event is raised afterwards on the main thread.
            disposables.add((settingsRepository.getOrder(orderNumber) as er.q_2<Any>)
                .flatMap { receiptGenerator.n0(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { detailState.value = detailState.value?.withLoading(true) }
                .doFinally { detailState.value = detailState.value?.withLoading(false) }
                .subscribe({ orderDetail ->
                    errorState.setEventValue(UiEvent2.CreateReceiptEvent(orderDetail as GenerateFileData))
                },{
                    // Failures from loading the order or generating the receipt both end here,
                    // tagged "shareReceipt".
                    onError("shareReceipt", it)
                }))
        }
    }
}
