package serialization

import qv.i_2
import sw.f_2
import yv.d0_2
import yv.w_2

/**
 *  Converts an object of type T to a [d0_2] with the given content type and [d_2].
 **/
internal class ResponseBodyConverter<T>(
    private val contentType: w_2,
    private val loader: i_2<T>,
    private val serializer: d_2
) : f_2<T, d0_2> {

    /**
     * Every value is written with the one contentType fixed at construction.
     */
    override fun a(value: T): d0_2 {
        return serializer.c(contentType, loader, value)
    }
}
