package orders.ui

import com.jalridor.orders.CommunityLeaderOrderDetailActivity
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Starts the order received feedback flow of a [CommunityLeaderOrderDetailActivity].
 */
class FeedbackFlowStarter(
    private val receiver: CommunityLeaderOrderDetailActivity
) : () -> Unit {


    /** Runs the request for the activity's order and reports its progress to the view model. */
    override fun invoke() {
        val viewModel: CommunityLeaderOrderDetailViewModel = receiver.viewModel
        // A null order number is sent as an empty string; the request is never skipped.
        val orderNumber = receiver.orderNumber ?: ""
        val disposables = viewModel.disposables
        val cartRepository = viewModel.cartRepository
        // doFinally runs after success, error or disposal, so the loading flag set in
        // doOnSubscribe is always cleared.
        val subscription = cartRepository.getOrder(orderNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.setLoading(true) }
            .doFinally { viewModel.setLoading(false) }
            .subscribe(
                { viewModel.onOrderReceived() },
                { error -> viewModel.onError(error) }
            )
        // Cancelled whenever the view model's disposables are cleared.
        disposables.add(subscription)
    }
}
