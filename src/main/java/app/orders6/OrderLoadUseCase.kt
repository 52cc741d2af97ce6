package app.orders6

import app.country.FileData
import er.b_2

/**
 * Gets an order's receipt file ready: [dispatcher] prepares the file, after which the receipt and
 * the file go on together.
 */
class OrderLoadUseCase(@JvmField val dispatcher: Dispatcher) {

    /** Prepares a file; completes once it is ready. */
    fun interface Dispatcher {
        fun dispatch(file: FileData): b_2
    }
}
