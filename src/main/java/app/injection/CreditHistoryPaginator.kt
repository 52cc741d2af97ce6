/*
 * A scroll listener that loads further credit history. isLoading reports the fragment's
 * needsRefresh flag. onLoadMore sets that flag, subscribes to the credits-history use case with
 * success and error callbacks, and registers the observer with the view model's disposables. In
 * this code only CreditHistoryEventHandler writes the flag again, from fetch events.
 */
package app.injection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.ui.LoadMoreScrollListener
import app.profile.callbacks.CreditsHistoryConsumer
import app.profile.callbacks.CreditsHistoryLoader
import com.jalridor.profile.CreditHistoryFragment
import java.util.Objects

class CreditHistoryPaginator(
	private val fragment: CreditHistoryFragment,
	layoutManager: RecyclerView.LayoutManager?
) : LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
	override fun isLoading(): Boolean =
		fragment.needsRefresh

	override fun onLoadMore() {
		// The flag is set before subscribing, so further scrolling does not start a second load
		// while this one runs.
		fragment.needsRefresh = true
		val viewModel = fragment.viewModel
		val disposables = viewModel.disposables
		val source = viewModel.creditsHistoryUseCase.m0(Unit).v(`as`.a_2.b)
		val mainThread = dr.b_2.a()
		val onError = CreditsHistoryLoader(viewModel)
		val onSuccess = CreditsHistoryConsumer(viewModel, 1)
		val observer = lr.f_2(onSuccess, onError)
		// Deliver results on the main thread
		Objects.requireNonNull(observer, "observer is null")
		try {
			source.e(mr.i_2.a_2(observer, mainThread))
		} catch (e: NullPointerException) {
			throw e
		} catch (e: Throwable) {
			throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e)
		}
		disposables.b(observer)
	}
}
