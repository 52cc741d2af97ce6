/*
 * Hosts a feed screen: when its view is created it embeds a child feed fragment, sends the view
 * model's message events to a snackbar, and starts loading the feed. Loading is subscribed on the
 * IO scheduler, results are delivered on the main thread, and the subscription is held in the view
 * model's disposables.
 */
package app.feed2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.callbacks.ClientFeedHandler
import app.callbacks.ClientFeedMapper
import app.livedata.EventObserver
import com.jalridor.android.R
import com.jalridor.feed.databinding.FragmentFeedBinding
import com.jalridor.feed.viewmodels.ClientFeedViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ClientFeedFragment2: FeedFragment() {
    companion object;

    @Inject lateinit var pickLauncher: () -> Intent
    @Inject lateinit var captureLauncher: () -> Intent
    @Inject lateinit var shareLauncher: () -> Intent

    val viewModel by viewModels<ClientFeedViewModel>()

    val binding by com.bumptech.glide.f_2.V(this, FragmentFeedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemId = arguments?.getSerializable("ITEM_ID_KEY") as? String

        // The child is added only when the container is empty, so a view created again does not
        // stack a second feed fragment on the restored one.
        if (childFragmentManager.findFragmentById(R.id.layout_container) == null) childFragmentManager.commit {
            add(R.id.layout_container, ClientFeedFragment().apply {
                // A missing item id leaves the child's bundle empty rather than storing a null
                // value.
                arguments = Bundle().apply { itemId?.run { putString("FEED_DETAIL_FEED_ITEM_ID_TAG", this@run) } }
            }, null)
            // The key is dropped once handed on, so later view creations do not pass the same item
            // id again.
            arguments?.remove("ITEM_ID_KEY")
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver(SnackbarConsumer(this)))

        viewModel.disposables.add(
            viewModel.loadFeedUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClientFeedHandler(viewModel, 3), ClientFeedMapper(viewModel, 3))
        )
    }
}
