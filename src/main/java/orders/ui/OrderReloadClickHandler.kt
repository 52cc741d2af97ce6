package orders.ui

import android.view.View
import com.jalridor.orders.EndUserOrderDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import orderevents.OrderEvent

class OrderReloadClickHandler(private val activity: EndUserOrderDetailActivity, private val orderNumber: String) : (View) -> Unit {

    override fun invoke(view: View) {
        with (activity.viewModel) {
            analytics.track(OrderEvent.ShareReceiptEvent(orderNumber))
            // doOnSuccess runs before the thread switch, on the IO thread, hence postValue;
            // orderDetailState is set afterwards on the main thread.
            disposables.add(settingsRepository.reorderOrder(orderNumber)
                .doOnSuccess { orderState.postValue(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ orderDetail ->
                    orderDetailState.value = orderDetail
                },{
                    errorState.value = it
                }))
        }
    }
}
