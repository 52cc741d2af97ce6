/*
 * Undoes one LiveData subscription; removing an observer that is already gone has no effect.
 */
package lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.c0_2

class ObserverDisposable(
    private val liveData: LiveData<Any>,
    private val observer: Observer<Any>,
) : c0_2 {

    override fun dispose() {
        liveData.removeObserver(observer)
    }
}
