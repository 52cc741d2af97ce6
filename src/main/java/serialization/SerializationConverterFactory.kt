/*
 * Supplies converters that share one serializer. Each type is resolved through h_2.k0 against
 * serializer.b().a(), and the result is wrapped with or without the media type.
 */
package serialization

import com.bumptech.glide.h_2
import java.lang.reflect.Type
import sw.f_2
import sw.y_2
import yv.d0_2
import yv.f0_2
import yv.w_2

/**
 * Provide serializer and deserializer [f_2] for [y_2]
 */
class SerializationConverterFactory(
    private val mediaType: w_2,
    private val serializer: d_2
) : f_2.a_2() {

    /**
     * Pairs the resolved type with mediaType so that values of that type are converted to d0_2.
     */
    override fun a(
        type: Type,
        annotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: y_2
    ): f_2<*, d0_2>? =
        h_2.k0(serializer.b().a(), type)
            .let { loader -> ResponseBodyConverter(mediaType, loader, serializer) }

    /**
     * Converts f0_2 values back into the resolved type; no media type is needed here.
     */
    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: y_2
    ): f_2<f0_2, *>? =
        h_2.k0(serializer.b().a(), type)
            .let { saver -> RequestBodyConverter(saver, serializer) }
}
