package base

import androidx.appcompat.app.AppCompatActivity
import com.jalridor.address.AddressLocationActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import ph.PhoneInjector
import wp.GeneratedComponentHolder

/**
 * The address screen's base: once the activity has a context, its component fills the screen's
 * fields (through PhoneInjector), once.
 */
open class BaseActivity : AppCompatActivity(), GeneratedComponentHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as PhoneInjector).injectAddressLocation(this as AddressLocationActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
