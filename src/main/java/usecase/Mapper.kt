package usecase

/**
 * Maps one value to another at once, with no stream around the result.
 */
abstract class Mapper<T, R> {
    abstract fun map(input: T): R
}
