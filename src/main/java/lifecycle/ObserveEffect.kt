/*
 * Subscribes an ObserverDispatcher wrapping state to the LiveData for owner's lifecycle, and
 * returns a handle that removes that subscription.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.d0_2
import app.core.v0_2
import app.filters.ObserverDispatcher

class ObserveEffect<T : Any>(
    private val liveData: LiveData<T>,
    private val owner: LifecycleOwner,
    private val state: v0_2<T?>
) : (d0_2) -> ObserverDisposable {

    override fun invoke(scope: d0_2): ObserverDisposable {
        val observer = ObserverDispatcher(state, 0)
        // Delivery follows owner's lifecycle, and observe must be called on the main thread.
        liveData.observe(owner, observer)
        return ObserverDisposable(
            liveData as LiveData<Any>,
            observer as Observer<Any>
        )
    }
}
