package od

/**
 * Turns one value into another at once, on the calling thread.
 */
interface Converter<in I, out O> {
    operator fun invoke(input: I): O
}
