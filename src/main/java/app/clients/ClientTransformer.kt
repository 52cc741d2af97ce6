package app.clients

import android.support.v4.media.b_2
import app.auth.callbacks.CallbackDispatcher
import inventory.ProductSource
import kotlin.Unit as p_2
import model.Client

class ClientTransformer(val clientsRepository: ProductSource, private val mode: Int) : b_2() {

    // Mode 0 ignores its input and runs a deferred action; any other mode saves the given client
    override fun m0(input: Any): er.b_2 {
        // A cast throws ClassCastException when input does not match the type its mode expects.
        return when (mode) {
            0 -> {
                input as p_2
                mr.b_2(CallbackDispatcher(this, 16))
            }
            else -> er.b_2.from(clientsRepository.saveItem(input as Client))
        }
    }
}
