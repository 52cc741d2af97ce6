/*
 * Watches navigation inside the delete-account web page and turns visited URLs into view-model
 * actions. Each visited URL is combined with the base URL held at construction, and the result is
 * matched against three paths. A success path subscribes the delete-account call with the view
 * model's completion and error handlers. The confirmation and decline paths post Idle and
 * InProgress states to the view model's events.
 */
package app.injection

import android.webkit.WebView
import android.webkit.WebViewClient
import app.profile.callbacks.DeleteAccountConsumer
import app.profile.callbacks.DeleteAccountHandler
import app.profile.callbacks.DeleteAccountState
import com.jalridor.profile.DeleteAccountActivity
import java.util.Objects

internal class DeleteAccountUrlClient(
    private val activity: DeleteAccountActivity,
    val url: String
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (url != null) {
            val viewModel = activity.viewModel
            // Any result other than the three listed paths does nothing, and null URLs skip this
            // block entirely.
            when (gv.k_2.b3(url, this.url, "")) {
                "/success" -> {
                    val disposables = viewModel.disposables
                    val completable = viewModel.deleteAccountUseCase.m0(Unit).v(`as`.a_2.b)
                    val scheduler = dr.b_2.a()
                    val onComplete = DeleteAccountHandler(viewModel)
                    val onError = DeleteAccountConsumer(viewModel, 0)
                    val observer = lr.f_2(onError, onComplete)
                    Objects.requireNonNull(observer, "observer is null")
                    // A NullPointerException thrown while subscribing is rethrown unchanged; any
                    // other throwable is passed to a helper whose result is thrown instead.
                    try {
                        completable.e(mr.i_2.a_2(observer, scheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw android.support.v4.media.a_2.c(
                            e, e,
                            "Actually not, but can't pass out an exception otherwise...", e
                        )
                    }
                    disposables.b(observer)
                }
                "/confirmation" -> com.bumptech.glide.f_2.N(viewModel.events, DeleteAccountState.DeleteAccountIdle)
                "/decline" -> com.bumptech.glide.f_2.N(viewModel.events, DeleteAccountState.DeleteAccountInProgress)
                else -> print("")
            }
        }

        // The default history update runs for every call, including null URLs, after the routing
        // above.
        super.doUpdateVisitedHistory(view, url, isReload)
    }
}
