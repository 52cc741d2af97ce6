// Stand-in: the lifecycle observer of Compose's ViewCompositionStrategy under the code's short name:
// it disposes the view's composition when the lifecycle is destroyed.
package androidx.compose.ui.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class f2_2(private val view: AbstractComposeView) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            view.disposeComposition()
        }
    }
}
