package app.callbacks4

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.livedata.SingleEvent
import com.jalridor.components.utils.FragmentViewBindingDelegate

/**
 * Helpers the sign-in fragments call by the name SharedUtils.
 */
object SharedUtils {

    /**
     * The binding of the fragment's view, made by viewBindingFactory on first read and renewed
     * with each new view.
     */
    fun <T : ViewBinding> fragmentViewBinding(fragment: Fragment, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
        FragmentViewBindingDelegate(fragment, viewBindingFactory)

    /**
     * Sets value on liveData as a one-time event. Call it on the main thread.
     */
    fun <T> setEventValue(liveData: MutableLiveData<SingleEvent<T>>, value: T) {
        liveData.value = SingleEvent(value)
    }
}
