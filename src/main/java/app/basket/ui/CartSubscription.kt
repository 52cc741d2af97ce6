/*
 * Runs as the positive action of the coupon dialog. It records the acceptance with analytics, then
 * subscribes an observer built from ProductsResultHandler and ResponseMapper to the view model's
 * filterOptions stream, on the main scheduler.
 */
package app.basket.ui

import app.catalog.handlers.ProductsResultHandler
import app.catalog.handlers.ResponseMapper
import app.tracking.catalog.CatalogTrackEvent
import java.util.Objects
import lr.f_2
import mr.i_2

class CartSubscription(
	private val fragment: ProductsFragment
) : Function0<Unit> {

	override fun invoke() {
		fragment.viewModel.run {
			analytics.track(CatalogTrackEvent.AcceptCouponRemovalTrackEvent)
			// Subscribe on the io scheduler, observe on the main thread
			val source = filterOptions.m0(Unit).v(`as`.a_2.b)
			val mainScheduler = dr.b_2.a()
			val observer = f_2(
				ProductsResultHandler(this, 6),
				ResponseMapper.MAPPER_0
			)
			Objects.requireNonNull(observer, "observer is null")
			// NullPointerException passes through unchanged; any other Throwable goes to
			// android.support.v4.media.a_2.c, and its result is thrown.
			try {
				source.e(i_2.a_2(observer, mainScheduler))
			} catch (e: NullPointerException) {
				throw e
			} catch (e: Throwable) {
				throw android.support.v4.media.a_2.c(
					e,
					e,
					"Actually not, but can't pass out an exception otherwise...",
					e
				)
			}
			// Reached only if subscribing did not throw.
			disposables.b(observer)
		}
	}

}
