/*
 * Tracks AcceptCouponRemovalEvent, then runs the view model's removeCoupon m0 call on the IO
 * scheduler. The result arrives on the main thread at a SearchViewModelConsumer built with 3, and
 * the subscription is kept in the model's disposables.
 */
package app.search.ui

import com.jalridor.search.SearchActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.ErrorConsumers
import search2.SearchViewModelConsumer

class SubscribeSearchResults(private val activity: SearchActivity) : () -> Unit {

    override fun invoke() {
        val model = activity.viewModel
        model.analytics.track(SearchEvent.AcceptCouponRemovalEvent)
        model.disposables.add(
            model.removeCoupon.m0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchViewModelConsumer(model, 3), ErrorConsumers.DEFAULT)
        )
    }
}
