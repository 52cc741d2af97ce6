/*
 * Runs logout when invoked, for example as the positive action of the close-session dialog. It
 * builds an observer from the view model's completion and error callbacks, subscribes it to the
 * logout use case with the scheduler from dr.b_2, and then hands the observer to the view model's
 * disposables. Every invocation starts a new subscription.
 */
package app.injection

import app.profile.callbacks.ProfileConsumer as LogoutConsumer
import app.profile.callbacks.ProfileErrorHandler as LogoutHandler
import java.util.Objects

internal class ProfileSubscriber(private val handler: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = handler.viewModel
        val disposables = viewModel.disposables
        val completable = viewModel.logoutUseCase.m0(Unit).v(`as`.a_2.b)
        val scheduler = dr.b_2.a()
        val onComplete = LogoutHandler(viewModel)
        val onError = LogoutConsumer(viewModel, 0)
        val observer = lr.f_2(onError, onComplete)
        Objects.requireNonNull(observer, "observer is null")
        // A NullPointerException from subscribing is rethrown as is; any other throwable is
        // wrapped by a helper and thrown.
        try {
            completable.e(mr.i_2.a_2(observer, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e)
        }
        disposables.b(observer)
    }
}
