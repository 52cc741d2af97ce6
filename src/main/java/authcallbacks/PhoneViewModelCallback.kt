package authcallbacks

import app.auth.callbacks.PhoneViewModelConsumer
import com.jalridor.auth.viewModels.PhoneViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The phone screen's start-up callbacks, picked by kind. As a function (kind 3) it reads whether
 * the SMS verification flag is on. As a consumer it is the phone view model's callback of the same
 * kind.
 */
class PhoneViewModelCallback(val viewModel: PhoneViewModel, val kind: Int) : Function<Any, Any>, Consumer<Any> {

    /** The flag's status, which the flag source (PhoneValidator) already gives as a Boolean. */
    override fun apply(t: Any): Any = t as Boolean

    override fun accept(t: Any) {
        PhoneViewModelConsumer(viewModel, kind).accept(t)
    }
}
