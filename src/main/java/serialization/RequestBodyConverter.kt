package serialization

import sw.f_2
import yv.f0_2

/**
 *  Converts a [f0_2] to an object of type T with the given [d_2].
 **/
internal class RequestBodyConverter<T>(
    private val saver: qv.a_2<T>,
    private val serializer: d_2
) : f_2<f0_2, T> {

    /**
     * Adds no state of its own; saver and serializer decide the result.
     */
    override fun a(value: f0_2): T {
        return serializer.a(saver, value)
    }
}
