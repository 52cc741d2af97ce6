// Stand-in: the uninstall function of Compose's ViewCompositionStrategy under the code's short name:
// it removes the observer from the lifecycle.
package androidx.compose.ui.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class g2_2(private val lifecycle: Lifecycle, private val observer: LifecycleObserver) : () -> Unit {

    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
