package mr

/**
 * The single value an error is mapped to where a stream must go on with a value instead of failing.
 */
object ErrorSentinel
