package app.contract

import er.l_2

/**
 * Base mapper for transforming data
 * @param T Input type
 * @param R Output type
 */
abstract class Mapper<T, R> {
    /**
     * Maps input to output type
     * @param input Data to transform
     * @return stream of the transformed data
     */
    abstract fun map(input: T): l_2<R>

    /** The same as [map], under the name use-case callers give it. */
    fun execute(input: T): l_2<R> = map(input)
}
