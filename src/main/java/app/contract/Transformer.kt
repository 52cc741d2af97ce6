package app.contract

/**
 * Base transformer for data transformations
 * @param T Input type
 * @param R Output type
 */
abstract class Transformer<T, R> {
    /**
     * Transforms input to output type
     * @param input Data to transform
     * @return Transformed data
     */
    abstract fun transform(input: T): R
}
