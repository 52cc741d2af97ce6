/*
 * Runs the action use case for a tapped item on the io scheduler. It hands the result, or the
 * error, back to the view model on the main thread.
 */
package app.feed2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.feed.FeedAdapter
import app.sales.FeedItem

class FeedItemSubscribeListener(
    private val fragment: ClientFeedFragment
) : FeedAdapter.FeedItemActionListener {

    override fun onActionClick(item: FeedItem) {
        val viewModel = fragment.viewModel
        // The disposable is held by the view model, not the fragment, so its lifetime follows the
        // view model's disposables.
        viewModel.disposables.add(
            viewModel.feedItemActionUseCase.execute(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> viewModel.onFeedItemAction(item, result) },
                    { error -> viewModel.onError(error) }
                )
        )
    }

}
