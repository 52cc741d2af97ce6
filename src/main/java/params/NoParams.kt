package params

/**
 * The argument of a use case that takes no input.
 */
object NoParams
