/*
 * Subscribes an observer, built from ProductsActionHandler and ProductsConsumer, to a Boolean
 * single made by passing inStockMapper's result twice to u0_2.z. Results arrive on the main
 * scheduler. Unlike CartSubscription, it records no analytics.
 */
package app.basket.ui

import androidx.appcompat.widget.u0_2
import app.catalog.handlers.ProductsActionHandler
import app.catalog.handlers.ProductsConsumer
import java.util.Objects
import lr.g_2
import rr.p_2

class ViewModelSubscription(
	private val fragment: ProductsFragment
) : Function0<Unit> {

	override fun invoke() {
		fragment.viewModel.run {
			val inStock = inStockMapper.map(Unit)
			// Subscribe on the io scheduler, observe on the main thread
			val single = u0_2.z(inStock, inStock).t(`as`.a_2.b)
			val mainScheduler = dr.b_2.a()
			val observer = g_2<Boolean>(
				ProductsActionHandler(this, 7),
				ProductsConsumer(this, 7)
			)
			Objects.requireNonNull(observer, "observer is null")
			// NullPointerException is rethrown as is; other throwables go through u0_2.s, and its
			// result is thrown.
			try {
				single.a(p_2.a_2<Boolean>(observer, mainScheduler))
			} catch (e: NullPointerException) {
				throw e
			} catch (e: Throwable) {
				throw u0_2.s(e, "subscribeActual failed", e)
			}
			// Registered only after subscribing returned without throwing.
			disposables.b(observer)
		}
	}
}
