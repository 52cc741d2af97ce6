/*
 * Each invoke takes the flag stream from the view model's flagUseCase, subscribes on io, delivers
 * on the main thread into handlers bound to the view model and stores the subscription in its
 * disposables, so repeated calls add further subscriptions.
 */
package app.basket.ui

import androidx.appcompat.widget.u0_2
import app.catalog.handlers.CategoriesCallback
import app.catalog.handlers.CategoriesConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subscribes to the flag use case and hands the result to the view model
 */
class ObserveFlagAction constructor(
    private val owner: CategoriesFragment
) : () -> Unit {
    override fun invoke() {
        with(owner.viewModel) {
            val flag = flagUseCase.map(Unit)
            disposables.add(
                u0_2.z(flag, flag)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CategoriesCallback(this, 8), CategoriesConsumer(this, 9))
            )
        }
    }
}
