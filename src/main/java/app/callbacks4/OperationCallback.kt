package app.callbacks4

import io.reactivex.rxjava3.functions.Function

/**
 * Maps whatever arrives to the result of operation, run again for each item; kind picks the use
 * and does not change the result.
 */
class OperationCallback<T : Any>(
    private val operation: () -> T,
    private val kind: Int
) : Function<Any, T> {

    override fun apply(item: Any): T = operation()
}
